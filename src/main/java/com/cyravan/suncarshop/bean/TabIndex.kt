package com.cyravan.suncarshop.bean

import h4.c_2

/**
 * Both properties are nullable, so callers must handle a missing name or id.
 */
data class TabIndex(
    @c_2("categoryName")
    val content: String?,
    @c_2("id")
    val categoryId: Int?
)
