package com.cyravan.common.utils

import android.view.View
import com.dylanc.longan.activity
import com.dylanc.longan.viewTags

// 控件点击节流工具
//
// 基于 Longan 提供的 View 属性委托记录上次点击时间，为任意 View 附加点击节流能力。

private const val KEY_LAST_CLICK = -78956
private var View.lastClickTimeOwn: Long? by viewTags(KEY_LAST_CLICK)

/**
 * 设置带节流的点击监听器。
 *
 * @param duration 节流间隔（毫秒）
 * @param isApplyWindow 是否作用于整个窗口（decorView）的点击节流
 * @param block 实际的点击回调
 */
fun View.onThrottleClick(duration: Int = 500, isApplyWindow: Boolean=false, block: (View) -> Unit) {
    // With isApplyWindow, all views in the window share one timestamp on the decorView, so they
    // throttle each other.
    this.setOnClickListener { view ->
        val target = if (isApplyWindow) {
            this.context.activity?.window?.decorView ?: this
        } else this
        val now = System.currentTimeMillis()
        val last = target.lastClickTimeOwn ?: 0L
        // The gap must be strictly greater than duration. With 500, clicks at 1000 and 1400 leave
        // the second ignored, while a click at 1501 runs.
        if (now - last > duration) {
            target.lastClickTimeOwn = now
            block(view)
        }
    }
}
