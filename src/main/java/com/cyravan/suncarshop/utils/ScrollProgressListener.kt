/*
 * Adds up a RecyclerView's scroll deltas into an offset and maps it to a progress clamped to 0..1
 * over start..end, calling scrollAction on every scroll event.
 */
package com.cyravan.suncarshop.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 滚动监听，按 start 到 end 的区间计算 0~1 的滚动进度
 *
 */
open class ScrollProgressListener(val start: Int, val end: Int, val scrollAction: (scrollY: Int,scrollProgress:Float) -> Unit) : RecyclerView.OnScrollListener() {

    var totalDy: Int = 0
    var scrollRange : Int  = end - start

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalDy += dy
        var positionY = totalDy - start
        // Example: start 100, end 300, totalDy 150 gives positionY 50 and progress 0.25; positionY
        // itself is passed on unclamped.
        var scrollProgress = positionY/scrollRange.toFloat()
        if(scrollProgress > 1.0F){
            scrollProgress = 1.0f
        } else if (scrollProgress < 0.0F){
            scrollProgress = 0.0f
        }
        scrollAction(positionY, scrollProgress)
    }

}
