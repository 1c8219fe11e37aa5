/*
 * Label with a selection flag that starts false and counts toward equality.
 */
package com.cyravan.suncarshop.bean

data class StoreTag(
    val storeTag: String,
    var isSelected: Boolean = false
)
