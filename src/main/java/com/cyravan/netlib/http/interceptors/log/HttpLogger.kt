/*
 * Logging callbacks for one HTTP exchange, all keyed by a shared request id so the separate
 * entries can be matched.
 */
package com.cyravan.netlib.http.interceptors.log

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

interface HttpLogger {

    @Throws(IOException::class)
    fun logRequest(requestId: String, request: Request)

    /**
     * Receives the elapsed milliseconds for the exchange.
     */
    fun logDuration(requestId: String, durationMillis: Long)

    @Throws(IOException::class)
    fun logResponse(requestId: String, response: Response)

    fun logFailure(requestId: String, exception: java.lang.Exception)
}
