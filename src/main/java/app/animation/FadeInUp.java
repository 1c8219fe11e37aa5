/*
 * Fades a view in while raising it from 250 dp below, overshooting 30 px above and 10 px below
 * before resting at 0.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * FadeInUp
 */
public class FadeInUp extends BaseAnimatorSet {
    public FadeInUp() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        float distance = view.getContext().getResources().getDisplayMetrics().density * 250;
        // Alpha reaches 1 after the first third.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", distance, -30, 10, 0)
        );
    }
}
