package com.cyravan.suncarshop.bean

import com.cyravan.netlib.http.utils.JsonUtils

/**
 * Request parameters, in the order added; toJson gives the JSON object that is sent Base64-encoded
 * as the data query parameter.
 */
class BaseForm {
    private val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?): BaseForm {
        params[key] = value
        return this
    }

    fun toJson(): String = JsonUtils.toJson(params)
}
