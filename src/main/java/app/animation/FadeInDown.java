/*
 * Fades a view in as it drops from 250 dp above its place, overshooting 30 px below and 10 px
 * above before settling at 0.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * FadeInDown
 */
public class FadeInDown extends BaseAnimatorSet {
    public FadeInDown() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        // Density 2 gives a start of -500 px.
        float distance = view.getContext().getResources().getDisplayMetrics().density * (-250);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", distance, 30, -10, 0)
        );
    }
}
