package com.cyravan.suncarshop.bean

/**
 * Totals of the user's own car comments: replies and likes, each as a count and as display text.
 */
data class MyCarCommentSum(
    val replyNum: Int?,
    val replyStr: String?,
    val likedNum: Int?,
    val likedStr: String?
)
