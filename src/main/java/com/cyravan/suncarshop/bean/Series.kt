/*
 * Nullable series id and name; the name serves as the ContentHolder content, so that content is
 * null whenever the name is.
 */
package com.cyravan.suncarshop.bean

import com.cyravan.suncarshop.ui.customview.ContentHolder

data class Series(
    val seriesId: Long?,
    val seriesName: String?// 车系名称
) : ContentHolder {
    override val content: String?
        get() = seriesName
}
