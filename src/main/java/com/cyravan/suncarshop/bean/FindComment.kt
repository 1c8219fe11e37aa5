/*
 * Models one comment and turns its nullable fields into display values: blank text and a blank
 * time become empty strings. likeThis updates hasLiked and liked together, so isLiked and likesDes
 * reflect a local like toggle.
 */
package com.cyravan.suncarshop.bean

/**
 * 评论内容bean
 */
data class FindComment(
        val id: Long?,
        val avatar: String?,
        val commentTime: String?,
        val content: String?,
        var hasLiked: Boolean?,
        var liked: Int?,
        val nickName: String?
) {

    /**
     * 评论内容 描述
     */
    val contentDes: String get() {
        return if (content.isNullOrBlank()) {
            ""
        } else {
            content
        }
    }

    /**
     * 评论 发布时间
     */
    val timeDes: String get() {
        return if (commentTime.isNullOrBlank()) {
            ""
        } else {
            commentTime
        }
    }

    /**
     * 用户头像链接
     */
    val avatarUrlDes: String? get() {
        return avatar
    }

    /**
     * 用户昵称
     */
    val nameDes: String? get() {
        return nickName
    }

    /**
     * 点赞数
     */
    val likesDes: CharSequence get() {
        // For liked=5 this gives "  5", while null or 0 gives just two spaces.
        val likesText = if ((liked ?: 0)> 0) liked else ""
        return "  $likesText"
    }

    val isLiked: Boolean get() {
        return if (hasLiked == true) {
            true
        } else {
            false
        }
    }

    fun likeThis(isLike: Boolean) {
        hasLiked = isLike
        var thisLiked: Int = liked ?: 0
        if (isLike) {
            thisLiked++
            this.liked = thisLiked
        } else {
            // Unliking clamps at 0, so a liked of null or 0 stays 0.
            thisLiked--
            this.liked = Math.max(0, thisLiked)
        }
    }

}
