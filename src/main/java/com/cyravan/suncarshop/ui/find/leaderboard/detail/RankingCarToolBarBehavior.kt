/*
 * Fades the view it is attached to in as the AppBarLayout it depends on scrolls up, while fading
 * the app bar's collapsing ConstraintLayout out by the complementary amount. On every dependency
 * change it turns the scroll offset into progress over a transition distance and shapes that
 * progress with an accelerate curve. It then applies the result as alpha, reports it to
 * alphaListener and logs it.
 */
package com.cyravan.suncarshop.ui.find.leaderboard.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cyravan.suncarshop.utils.ScreenUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.google.android.material.appbar.AppBarLayout
import com.suncars.suncar.R

/**
 * @description 车型排行详情页 折叠式toolbar头部影响toabr透明度的behavior
 */
class RankingCarToolBarBehavior(val context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(
        context,
        attrs
    ) {

    companion object {
        private const val LOG_TAG = "ViewAlphaBehaviorByAppBar"
    }

    constructor() : this(null, null)

    private val interpolator = AccelerateInterpolator()

    var heightSupplier: (() -> Int)? = null

    var alphaListener: ((Float) -> Unit)? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The dependency must contain R.id.ll_collapsing, or this throws.
        val collapsingLayout = dependency.findViewById<ConstraintLayout>(R.id.ll_collapsing)!!

        // heightSupplier overrides the distance when set. Otherwise the distance is the app bar's
        // measured height minus 88dp.
        val totalTransitionDistance = heightSupplier?.invoke()
            ?: (dependency.measuredHeight - ScreenUtils.dp2px(
                parent.context,
                88f
            ))

        val distances = dependency.top
        // top is 0 when the bar is expanded and goes negative as it scrolls up. For example, top
        // -150 over a distance of 300 gives 0.5, which the default accelerate curve squares to
        // 0.25.
        val scaleValue = -distances / totalTransitionDistance.toFloat()
        val scale = interpolator.getInterpolation(scaleValue).run {
            when {
                this >= 1f -> 1f
                else -> this
            }
        }
        child.alpha = scale
        // At scale 0.25 the child is at 0.25 alpha and the collapsing layout at 0.75.
        collapsingLayout.alpha = 1 - scale
        alphaListener?.invoke(scale)
        val message = "$LOG_TAG dependency top:${dependency.top} height:${dependency.measuredHeight} alpha:$scale "
        val level = LogLevel.DEBUG
        // the tag is the class name of the first stack frame that is not ignorable
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.let { it.simpleClassName }
        log(level, tag ?: "", message, null)
        // Returning true tells CoordinatorLayout that the child changed.
        return true
    }
}
