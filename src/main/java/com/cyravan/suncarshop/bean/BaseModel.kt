package com.cyravan.suncarshop.bean

/**
 * Reply envelope of the update server: code "0000" on success, msg, and the data.
 */
data class BaseModel<T>(
    val code: String?,
    val msg: String?,
    val data: T?
)
