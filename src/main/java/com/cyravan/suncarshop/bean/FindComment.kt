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
    fun getContentDes(): String {
        // A blank or null content returns "", so the result is never null.
        return if (content.isNullOrBlank()) {
            ""
        } else {
            content
        }
    }

    /**
     * 评论 发布时间
     */
    fun getTimeDes(): String {
        return if (commentTime.isNullOrBlank()) {
            ""
        } else {
            commentTime
        }
    }

    /**
     * 用户头像链接
     */
    fun getAvatarUrlDes(): String? {
        return avatar
    }

    /**
     * 用户昵称
     */
    fun getNameDes(): String? {
        return nickName
    }

    /**
     * 点赞数
     */
    fun getLikesDes(): CharSequence {
        // A null, zero or negative count shows as blank, so 5 gives "  5" and 0 gives "  ".
        val likesText = if ((liked ?: 0)> 0) liked else ""
        return "  $likesText"
    }

    fun isLiked(): Boolean {
        return if (hasLiked == true) {
            true
        } else {
            false
        }
    }

    /**
     * A null count starts from 0. Liking adds one, and unliking subtracts one but never goes below
     * 0.
     */
    fun likeThis(isLike: Boolean) {
        hasLiked = isLike
        var thisLiked: Int = liked ?: 0
        if (isLike) {
            thisLiked++
            this.liked = thisLiked
        } else {
            thisLiked--
            this.liked = Math.max(0, thisLiked)
        }
    }

}
