/*
 * Holds a post's comment count, like state and share info, with helpers that change the counts
 * locally and format them for display. The comment count is kept as a string that caps at "99+",
 * while likes are an int that stays at zero or above on unlike.
 */
package com.cyravan.suncarshop.bean

data class FindExtraInfo(
        var commemtNum: String?,
        var hasLiked: Boolean?,
        var liked: Int?,
        val shareInfo: FindShareInfo
) {

    /**
     * 加一个评论数
     */
    fun commentNumPlus() {
        // A capped "99+" count stays as it is; any other non-numeric count restarts from 0.
        if (commemtNum == "99+") return
        val commentNumInt = commemtNum?.toIntOrNull() ?: 0
        val newCommentNumInt = Math.max(0, (commentNumInt + 1))
        // "99" becomes 100 and is stored as "99+", while "5" becomes "6".
        commemtNum = if (newCommentNumInt > 99) {
            "99+"

        } else {
            newCommentNumInt.toString()
        }
    }

    /**
     * 获取评论统计数 描述
     */
    val commemtNumDes: CharSequence get() {
        val num = commemtNum
        return if (num.isNullOrBlank()) {
            "0"
        } else {
            num
        }
    }

    /**
     * 获取点赞统计数 描述
     */
    val likedDes: CharSequence get() {
        // Null, zero or negative likes show as "0".
        return if ((liked ?: 0) > 0) {
            liked.toString()
        } else {
            "0"
        }
    }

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
