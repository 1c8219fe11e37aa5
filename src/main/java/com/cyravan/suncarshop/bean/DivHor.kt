package com.cyravan.suncarshop.bean

import android.graphics.Color

/**
 * desc 横向分割线
 */
data class DivHor(
    /** 分割线高度 */
    val heightDp: Int = 0,
    /** 分割线颜色 */
    val color: Int = Color.parseColor("#F8F8F8")
)
