/*
 * Pairs a possibly null picture string with a flag that defaults to false.
 */
package com.cyravan.cusviews.views

data class PicUploadData(
    val string: String?,
    val isHttp: Boolean = false// 是不是一个网络地址
)
