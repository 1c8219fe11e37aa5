/*
 * Entrance animation that, on one shared animator set, grows a view's width and height from half
 * to full size while fading it in.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleFadeIn extends com.flyco.animation.BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        );
    }
}
