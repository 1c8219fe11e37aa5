/*
 * Groups a main title, subtitle strings, BannerData banners and TabIndex categories, and since
 * each list is nullable, callers must handle null as well as empty.
 */
package com.cyravan.suncarshop.bean

data class MainIndex(
    val mainTitle: String?,
    val subTitle: List<String>?,
    val banners: List<BannerData>?,
    val categories: List<TabIndex>?
)
