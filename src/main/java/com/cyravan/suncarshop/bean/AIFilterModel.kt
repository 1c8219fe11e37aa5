/*
 * Pairs a display string with an optional numeric code, exposing the string as ContentHolder
 * content.
 */
package com.cyravan.suncarshop.bean

import com.cyravan.suncarshop.ui.customview.ContentHolder

data class AIFilterModel(
    val con: String,
    val code: Int?
) : ContentHolder {
    override val content: String? get()=con
}
