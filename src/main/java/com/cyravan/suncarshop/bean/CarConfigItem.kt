/*
 * Holds one configuration parameter as a title and content pair, whose getters show "--" for null
 * or blank text.
 */
package com.cyravan.suncarshop.bean

data class CarConfigItem(
    val paramContent: String?,
    val paramTitle: String?
) {

    fun getContent(): String? = if (paramContent.isNullOrBlank()) "--" else paramContent
    fun getTitle(): String? = if (paramTitle.isNullOrBlank()) "--" else paramTitle
}
