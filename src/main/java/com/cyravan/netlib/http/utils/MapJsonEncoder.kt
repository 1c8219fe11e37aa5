/*
 * Serializes a map to JSON and returns it as Base64 of its UTF-8 bytes, or null when serialization
 * throws or yields null.
 */
@file:JvmName("MapJsonEncoder")

package com.cyravan.netlib.http.utils

import android.util.Log
import app.net.DebugSettings

fun Map<String, Any?>.toJsonBase64(): String? {
    val data = try {
        JsonUtils.toJson(this)
    } catch (ignored: Exception) {
        null
    } ?: return null
    if (DebugSettings.debugAsBoolean) {
        Log.i("okhttp.OkHttpClient", "toJsonBase64 data: $data")
    }
    return Base64Utils.encodeUtf8(data)
}
