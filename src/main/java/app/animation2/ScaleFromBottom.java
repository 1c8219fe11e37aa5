/*
 * 600 ms entrance: the view grows from a tenth of its size and rises from one view-height below
 * its resting place.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleFromBottom extends com.flyco.animation.BaseAnimatorSet {

    {
        duration = 600;
    }

    @Override
    public void setAnimation(View view) {
        // Measuring with unspecified specs gives a size even before layout; a 400 px tall view
        // starts 400 px down and is 60 px above rest halfway through.
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "translationY", height, -60, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1)
        );
    }

}
