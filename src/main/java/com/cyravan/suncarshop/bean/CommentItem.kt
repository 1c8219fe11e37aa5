/*
 * Holds one comment's avatar, nickname, text, time and like data, with every field nullable.
 */
package com.cyravan.suncarshop.bean

data class CommentItem(
    val avatar: String?,
    val commentTime: String?,
    val content: String?,
    val hasLiked: Boolean?,
    val id: Int?,
    val liked: Int?,
    val nickName: String?)
