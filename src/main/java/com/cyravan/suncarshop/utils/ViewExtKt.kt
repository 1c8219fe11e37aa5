/*
 * View helpers; locationInWindow returns the view's top-left corner as [x, y] in window
 * coordinates.
 */
package com.cyravan.suncarshop.utils

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun View.locationInWindow():IntArray{
    val location=IntArray(2)
    getLocationInWindow(location)
    return location
}

/**
 * 刷新控件的特性设置,当前为空实现
 */
fun SmartRefreshLayout.prepareRefreshLayout(){
}
