/*
 * Grows a view from half size past 1.05 and 0.95 to 1 on both axes while fading it in, each of the
 * three steps taking a third of the 700 duration.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * ZoomIn
 */
public class ZoomIn extends BaseAnimatorSet {
    public ZoomIn() {
        duration = 700;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 0.95f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 0.95f, 1f)
        );
    }
}
