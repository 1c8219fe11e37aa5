// Stand-in for FlycoAnimation's com.flyco.animation.BaseAnimatorSet (library not served here).
// Written from the app's callers: subclasses set `duration` and fill `animatorSet` in
// setAnimation(View).
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    /** Length of the animation in milliseconds. */
    protected long duration = 500;
    /** The set the subclass fills with its animators. */
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Adds this animation's animators for the given view to animatorSet. */
    public abstract void setAnimation(View view);
}
