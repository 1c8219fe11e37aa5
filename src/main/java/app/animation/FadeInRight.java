/*
 * Starts the view 250 dp to the right of its place and fades it in while it swings 30 px left,
 * then 10 px right, then rests at 0.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * FadeInRight
 */
public class FadeInRight extends BaseAnimatorSet {
    public FadeInRight() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        // Density 3 gives a start of 750 px.
        float distance = view.getContext().getResources().getDisplayMetrics().density * 250;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationX", distance, -30, 10, 0)
        );
    }
}
