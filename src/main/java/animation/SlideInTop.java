/*
 * Slides a view down into its resting place from above while fading it in, with both animators
 * running together in the inherited animatorSet.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

public class SlideInTop extends com.flyco.animation.BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // The negative translationY places the view above its position, for example -500 px at
        // density 2.0, before it settles at 0 with alpha 1.
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "translationY", new float[]{displayMetrics.density * -250.0F, 0.0F}), ObjectAnimator.ofFloat(view, "alpha", new float[]{0.2F, 1.0F})});
    }
}
