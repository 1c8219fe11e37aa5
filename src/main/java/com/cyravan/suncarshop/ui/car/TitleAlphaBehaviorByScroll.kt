/*
 * Fades the attached view in as the content below it scrolls vertically in a CoordinatorLayout.
 * Each nested scroll adds its consumed dy to a running total. The total is divided by the range
 * from scrollRangeProvider, clamped to 0..1 and eased, and the result becomes the view's alpha and
 * is passed to alphaListener.
 */
package com.cyravan.suncarshop.ui.car

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.cyravan.common.utils.setVisibleIf
import com.dylanc.longan.logDebug

//顶部信息Behavior，嵌套滚动时按滚动距离设置该 View 的 alpha 值
class TitleAlphaBehaviorByScroll(
    val context: Context?, attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    var scrollRangeProvider: (() -> Int)? = null
    var alphaListener: ((alpha: Float) -> Unit)? = null

    //滑动偏移
    private var totalDy = 0
    /**
     * With its default factor this squares the ratio, so the fade starts slowly: a range of 400
     * and a totalDy of 200 give a ratio of 0.5 and an alpha of 0.25.
     */
    private val interpolator = AccelerateInterpolator()
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        logDebug("onNestedScroll dyConsumed:$dyConsumed dyUnconsumed:$dyUnconsumed")
        val scrollRange = scrollRangeProvider?.invoke() ?: 0
        // With no provider, or a range of 0 or less, the event is dropped and is not added to
        // totalDy.
        if (scrollRange <= 0)
            return
        // The total itself is not clamped, so any scroll past the range must be scrolled back
        // before alpha drops below 1.
        totalDy += dyConsumed
        var ratio = totalDy.toFloat() / scrollRange
        if (ratio > 1f)
            ratio = 1f
        else if (ratio < 0)
            ratio = 0f
        val alpha = interpolator.getInterpolation(ratio)
        if (alpha > 0f)
            child.setVisibleIf(true)
        child.alpha = alpha
        alphaListener?.invoke(alpha)
    }

    constructor() : this(null, null)

    companion object {
        private const val TAG = "TitleAlphaBehaviorByScroll"
    }
}
