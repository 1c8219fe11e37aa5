/*
 * Holds optional dialog text, button labels and colors, series and catalog identifiers and a check
 * flag, all defaulting to null.
 */
package com.cyravan.suncarshop.bean

data class BeanDialog(
    val cancelColor: String? = null,
    val cancelText: String? = null,
    val confirmColor: String? = null,
    val confirmText: String? = null,
    val content: String? = null,
    val title: String? = null,
    val seriesId: String? = null,
    val catalogId: String? = null,
    val catalogname: String? = null,
    val needCheck: Boolean? = null
)
