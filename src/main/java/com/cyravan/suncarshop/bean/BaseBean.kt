/*
 * Serializable base for beans that supplies an image URL fallback to an empty string and JSON
 * conversion of the subclass instance.
 */
package com.cyravan.suncarshop.bean

import android.text.TextUtils
import com.cyravan.netlib.http.utils.JsonUtils
import java.io.Serializable

open class BaseBean : Serializable {

    fun toImgUrl(url: String): String {
        return if (TextUtils.isEmpty(url)) "" else url
    }

    fun toJson(): String = JsonUtils.toJson(this)

}
