/*
 * Events that ask comment lists to reload, or one item at a position to update.
 */
package com.cyravan.suncarshop.bean

sealed class CarCommentEvent {
    object RefreshPubed : CarCommentEvent()
    object RefreshMyLiekeComment : CarCommentEvent()
    data class RefreshItem(
        val pos: Int,
        val dis: DiscoveryBarBaseVo? = null
    )
}
