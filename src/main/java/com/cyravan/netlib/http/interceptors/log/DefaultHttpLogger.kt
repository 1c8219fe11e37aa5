package com.cyravan.netlib.http.interceptors.log

import android.util.Log
import okhttp3.Request
import okhttp3.Response

/**
 * Logs each call to logcat under the tag "okhttp.OkHttpClient": method and URL, then status and
 * body (peeked, so the caller still reads it), then the duration.
 */
class DefaultHttpLogger : HttpLogger {
    override fun logRequest(requestId: String, request: Request) {
        Log.i(TAG, "[$requestId] --> ${request.method} ${request.url}")
    }

    override fun logDuration(requestId: String, durationMillis: Long) {
        Log.i(TAG, "[$requestId] took ${durationMillis}ms")
    }

    override fun logResponse(requestId: String, response: Response) {
        Log.i(TAG, "[$requestId] <-- ${response.code} ${response.peekBody(MAX_BODY).string()}")
    }

    override fun logFailure(requestId: String, exception: java.lang.Exception) {
        Log.e(TAG, "[$requestId] <-- failed: ${exception.message}")
    }

    private companion object {
        const val TAG = "okhttp.OkHttpClient"
        const val MAX_BODY = 64 * 1024L
    }
}
