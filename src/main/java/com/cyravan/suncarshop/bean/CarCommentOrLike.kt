package com.cyravan.suncarshop.bean

/**
 *  评论和点赞的消息
 */
data class CarCommentOrLike (
    val avatar: String?=null,
    val content: String?=null,
    val createDate: String?=null,
    val discoveryId: Int?=null,
    val hasRead: Boolean?=null,
    val imgUrl: String?=null,
    val nickName: String?=null,
    val targetContent: String?=null,
    val videoUrl: String?=null

)
