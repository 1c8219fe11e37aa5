/*
 * Holds a title, indexImg, url, type and start/end times; only imagePath can be reassigned after
 * creation.
 */
package com.cyravan.suncarshop.bean

data class FlashScreen(
    val addTime: Long,
    val endTime: String,
    val id: Long,
    val indexImg: String,
    val mainId: Long,
    val startTime: String,
    val title: String,
    val type: Int,
    val url: String,
    var imagePath: String
) : BaseBean()
