/*
 * Tree node whose children are StageNodes; isChecked sits outside the constructor, so equals
 * ignores it.
 */
package com.cyravan.suncarshop.bean

data class StageNode(
    val children: List<StageNode>?,
    val content: String?,
    val financeId: Long?,
    val tag: String?
) {
    var isChecked = false
}
