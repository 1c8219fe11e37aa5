/*
 * Holds a banner's picture URL, read from the JSON key img, and its link URL.
 */
package com.cyravan.suncarshop.bean

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("img")
    val picUrl: String?,
    val url: String?
)
