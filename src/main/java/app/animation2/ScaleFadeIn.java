package app.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleFadeIn extends com.flyco.animation.a_2 {

    @Override
    public void h(View view) {
        // Scale and alpha run together, from half size and fully transparent to normal.
        b.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        );
    }
}
