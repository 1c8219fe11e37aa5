/*
 * Declares a single read-only, nullable text property for implementers to supply.
 */
package com.cyravan.suncarshop.ui.customview

interface ContentHolder {
    val content: String?
}
