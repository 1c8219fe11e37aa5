/*
 * Holds share settings, each nullable and mutable.
 */
package com.cyravan.suncarshop.bean

import com.google.gson.annotations.SerializedName

data class WxShareObj(
    var miniprogramType: Int?,
    var path: String?,
    var userName: String?,
    var webpageUrl: String?,
    var withShareTicket: Boolean?,
    var title: String?,
    var description: String?,
    @SerializedName("smallImg",alternate = ["thumb"])
    var thumb: String?,
)
