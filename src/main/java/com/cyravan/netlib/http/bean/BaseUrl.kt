package com.cyravan.netlib.http.bean

/**
 * One server address. header is the value of the serverType request header that routes a request
 * to it; the entry with isDefault is Retrofit's base URL.
 */
data class BaseUrl(val url: String, val header: String, val isDefault: Boolean)
