/*
 * 750 ms entrance from the right, mirroring the left variant: the view grows from a tenth of its
 * size while sliding in from one view-width away.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleFromRight extends com.flyco.animation.BaseAnimatorSet {

    {
        duration = 750;
    }

    @Override
    public void setAnimation(View view) {
        // Measuring with unspecified specs gives a width before layout; halfway, at 375 ms, the
        // view sits 48 px left of rest and is fully opaque.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "translationX", width, -48, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1)
        );
    }
}
