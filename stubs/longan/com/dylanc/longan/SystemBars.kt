// Stand-in for Longan's system bar helpers (com.dylanc.longan, not served): written from the
// app's calls.
package com.dylanc.longan

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

/** The status bar height in pixels, from the system dimension. */
val statusBarHeight: Int
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    get() {
        val resources = application.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Adds the status bar height to this view's top margin. */
fun View.addStatusBarHeightToMarginTop() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin += statusBarHeight
    layoutParams = params
}
