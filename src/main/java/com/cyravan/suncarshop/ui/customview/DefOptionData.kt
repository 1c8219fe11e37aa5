/*
 * Wraps one nullable string and returns it unchanged through both value and content.
 */
package com.cyravan.suncarshop.ui.customview

data class DefOptionData(
    private val con: String?
) : ContentHolder {
    val value :String?
        get() = con

    override val content: String?
        get() = con
}
