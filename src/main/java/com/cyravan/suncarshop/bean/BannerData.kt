package com.cyravan.suncarshop.bean

import json.JsonName

/**
 * picUrl is read from the JSON key "img"; both fields may be null.
 */
data class BannerData(
    @JsonName("img")
    val picUrl: String?,
    val url: String?
)
