/*
 * Describes one entry: a drawable resource, a title, an optional count or text, and a like flag.
 */
package com.cyravan.suncarshop.bean

import androidx.annotation.DrawableRes

data class MyCarCommentDiv(
    @DrawableRes val drawResId: Int,
    val title: String,
    val num: Int? = null,
    val str: String? = null,
    val isLike: Boolean
)
