package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.a_2;

/**
 * FadeInDown
 */
public class FadeInDown extends a_2 {
    public FadeInDown() {
        a = 1000;
    }

    @Override
    public void h(View view) {
        // Negative translationY starts the view above (-500 px at density 2.0); the 30 and -10
        // overshoot are unscaled.
        float distance = view.getContext().getResources().getDisplayMetrics().density * (-250);
        b.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", distance, 30, -10, 0)
        );
    }
}
