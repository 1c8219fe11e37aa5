package com.cyravan.suncarshop.bean

import com.cyravan.netlib.http.utils.JsonUtils

/**
 * Request parameters built by chained addParam calls; toJson gives them as one flat JSON object.
 */
class BaseForm {
    private val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?): BaseForm {
        params[key] = value
        return this
    }

    fun toJson(): String = JsonUtils.toJson(params)
}
