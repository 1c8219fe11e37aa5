/*
 * Holds one message as immutable values, with its button text and target, read flag and
 * timestamps.
 */
package com.cyravan.suncarshop.bean

data class MsgItemInfo(
    val btnContent: String,
    val btnTarget: String,
    val content: String,
    val showDate: String,
    val createTime: Long,
    val customerId: Int,
    val hasRead: Boolean,
    val id: Int,
    val title: String,
    val updateTime: Long
)
