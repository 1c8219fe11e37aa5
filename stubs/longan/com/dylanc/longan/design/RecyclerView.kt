// Stand-in for longan-design's RecyclerView helpers (com.dylanc.longan.design, not served):
// written from the app's calls.
package com.dylanc.longan.design

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Scrolls smoothly until the item at [position] is at the start of the list. */
fun RecyclerView.smoothScrollToStartPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
