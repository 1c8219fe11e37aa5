/*
 * Fades a view in as it slides right from 250 dp left of its place, overshooting 30 px right and
 * 10 px left before settling.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * FadeInLeft
 */
public class FadeInLeft extends BaseAnimatorSet {
    public FadeInLeft() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        // Only this start is density-scaled; the later keyframes are raw pixels.
        float distance = view.getContext().getResources().getDisplayMetrics().density * (-250);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationX", distance, 30, -10, 0)
        );
    }
}
