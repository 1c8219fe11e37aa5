/*
 * Gson maps the JSON keys categoryName and id onto content and categoryId.
 */
package com.cyravan.suncarshop.bean

import com.google.gson.annotations.SerializedName

data class TabIndex(
    @SerializedName("categoryName")
    val content: String?,
    @SerializedName("id")
    val categoryId: Int?
)
