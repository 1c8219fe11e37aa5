package com.cyravan.suncarshop.bean

/**
 * The reply form of the update server (serverType 2) and the COS credential call: code "0000" on
 * success, data an object.
 */
class BaseModel<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null

    override fun toString(): String = "BaseModel(code=$code, msg=$msg, data=$data)"
}
