package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.a_2;

/**
 * ZoomIn
 */
public class ZoomIn extends a_2 {
    public ZoomIn() {
        a = 700;
    }

    @Override
    public void h(View view) {
        // Four evenly spaced keyframes: scale grows from 0.5 past 1 to 1.05, dips to 0.95, then
        // settles at 1.
        b.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 0.95f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 0.95f, 1f)
        );
    }
}
