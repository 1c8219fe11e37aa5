package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.a_2;

/**
 * FadeInUp
 */
public class FadeInUp extends a_2 {
    public FadeInUp() {
        a = 1000;
    }

    @Override
    public void h(View view) {
        // 250 is scaled by density, so it is 500 px at density 2.0, but the -30 and 10 overshoot
        // stay raw pixels.
        float distance = view.getContext().getResources().getDisplayMetrics().density * 250;
        b.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", distance, -30, 10, 0)
        );
    }
}
