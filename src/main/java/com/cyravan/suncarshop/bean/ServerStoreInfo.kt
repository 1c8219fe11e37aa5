/*
 * Store details from the server; coordinates are kept as strings, and tagList defaults to an empty
 * immutable list.
 */
package com.cyravan.suncarshop.bean

import java.util.Collections

data class ServerStoreInfo(
    val address: String,
    val id: Long,
    val latitude: String,
    val longitude: String,
    val phone: String,
    val shopName: String,
    val storeImg: String,
    val tagList: List<ShopTag> = Collections.emptyList()
) : BaseBean()
