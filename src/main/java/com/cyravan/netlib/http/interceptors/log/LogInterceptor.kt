/*
 * Tags each OkHttp call with a generated id, then reports the request, the response or failure,
 * and the elapsed time to a DefaultHttpLogger.
 */
package com.cyravan.netlib.http.interceptors.log

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    private val logger: HttpLogger = DefaultHttpLogger()
    private val dateFormat: DateFormat = SimpleDateFormat("ddhhmmssSSS", Locale.CHINA)
    private val lastTimestamp = AtomicLong()

    // Time-based id in base 36, kept strictly increasing across calls
    @Synchronized
    private fun generateId(): String {
        val now = dateFormat.format(Date()).toLong()
        // If the clock value does not exceed the last id, e.g. two calls in one millisecond, the
        // previous value plus one is used.
        val timestamp = if (now > lastTimestamp.get()) now else lastTimestamp.get() + 1
        lastTimestamp.set(timestamp)
        return timestamp.toString(36)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = generateId()
        val start = System.currentTimeMillis()
        logger.logRequest(requestId, chain.request())
        try {
            val response = chain.proceed(chain.request())
            // An IOException thrown while logging the response also goes to the catch below.
            logger.logResponse(requestId, response)
            logger.logDuration(requestId, System.currentTimeMillis() - start)
            return response
        } catch (e: Exception) {
            logger.logFailure(requestId, e)
            logger.logDuration(requestId, System.currentTimeMillis() - start)
            throw e
        }
    }
}
