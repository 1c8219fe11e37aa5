/*
 * Holds two nullable unread counts, each null unless given.
 */
package com.cyravan.suncarshop.bean

data class MsgUnread(val msgNum: Int? = null, val myLikedAndReplyNum: Int? = null)
