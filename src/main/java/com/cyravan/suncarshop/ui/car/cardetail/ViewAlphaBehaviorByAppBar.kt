/*
 * Fades a view in a CoordinatorLayout according to how far an AppBarLayout it depends on has
 * scrolled up. layoutDependsOn makes any AppBarLayout the dependency. On each dependency change,
 * the app bar's upward offset is divided by a reference height and eased with an accelerate curve.
 * The eased value is then set as the child's alpha, passed to alphaListener and logged at debug
 * level.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

class ViewAlphaBehaviorByAppBar(val context: Context?,
                                attrs: AttributeSet?
) : androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * This no-argument constructor allows the behavior to be created in code without a context or
     * attributes.
     */
    constructor() : this(null, null)

    /**
     * This optional height sets the scroll distance used for the fade; when it is null, the
     * dependency's measured height is used.
     */
    var heightProvider: (() -> Int)? = null
    /**
     * When set, this receives the same eased alpha that is applied to the child.
     */
    var alphaListener : ((Float) -> Unit)? = null
    private val interpolator = AccelerateInterpolator()

    override fun onDependentViewChanged(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val height = heightProvider?.invoke() ?: dependency.measuredHeight
        // For example, a top of -150 with a height of 300 gives a ratio of 0.5, which the default
        // accelerate curve squares to an alpha of 0.25.
        val alpha = (-dependency.top).toFloat() / height
        val interpolation = interpolator.getInterpolation(alpha)
        child.alpha = interpolation.toFloat()
        alphaListener?.invoke(interpolation.toFloat())
        val message = "$TAG dependency top:${dependency.top} height:${dependency.measuredHeight} alpha:$interpolation "
        val level = LogLevel.DEBUG
        // log tag comes from the first stack frame that is not ignored
        val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        val tag = caller?.let { it.simpleClassName }
        // An empty tag is passed when no stack frame qualifies.
        log(level, tag ?: "", message, null)
        return true
    }
    override fun layoutDependsOn(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, child: View, dependency: View): Boolean {
        // Only AppBarLayout siblings trigger onDependentViewChanged for this child.
        return dependency is com.google.android.material.appbar.AppBarLayout
    }

    companion object {
        private const val TAG = "ViewAlphaBehaviorByAppBar"
    }
}
