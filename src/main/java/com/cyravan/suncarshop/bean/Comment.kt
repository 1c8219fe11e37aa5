/*
 * Holds one nullable-field review record and turns its optional star rating into a float.
 */
package com.cyravan.suncarshop.bean

data class Comment(
    val agentId: Long?,
    val agentName: String?,
    val agentPhone: String?,
    val avatar: String?,
    val comment: String?,
    val commentNum: String?,
    val commentStar: Int?,
    val createTime: String?,
    val customerName: String?,
    val customerPhone: String?,
    val images: List<String>?,
    val updateTime: String?,
    val wxName: String?
) {
    /**
     * Returns commentStar as a Float, so 4 becomes 4.0f; a null rating gives 0f, so callers never
     * handle null.
     */
    fun getStar(): Float {
        return commentStar?.toFloat() ?: 0f
    }
}
