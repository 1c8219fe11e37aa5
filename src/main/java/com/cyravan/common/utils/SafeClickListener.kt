/*
 * Debounces clicks: onClick forwards to onDebouncedClick only when more than skipDuration ms have
 * passed since the last accepted click, and otherwise logs the dropped click, tagged with the
 * caller's class name.
 */
package com.cyravan.common.utils

import android.view.View
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.simpleClassName

@Suppress("unused")
abstract class SafeClickListener(private val skipDuration: Long = 1_000L) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks leave lastClickTime unchanged; with 1000 ms, after an accepted click at 0
        // ms, a click at 600 ms is dropped and one at 1100 ms passes.
        if (System.currentTimeMillis() - lastClickTime > skipDuration) {
            onDebouncedClick(v)
            lastClickTime = System.currentTimeMillis()
        } else {
            // 间隔过短，忽略本次点击并输出日志
            val priority = com.dylanc.longan.LogLevel.DEBUG
            val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            val tag = element?.let { it.simpleClassName }
            com.dylanc.longan.log(priority, tag ?: "", "点击太频繁了", null)
        }
    }

    /**
     * 在正常范围的单击事件
     * @param view View?
     */
    protected abstract fun onDebouncedClick(view: View?)
}
