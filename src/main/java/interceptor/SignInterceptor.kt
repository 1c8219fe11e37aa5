/*
 * Signs every request. It makes sure a data query parameter exists, then hashes the current
 * millisecond timestamp, a fixed key and that data value with MD5. The timestamp and hash go out
 * as X-SYSTEMTIME and X-SIGN, and extra headers from DebugSettings are merged on top.
 */
package interceptor

import app.net.DebugSettings
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.netlib.http.utils.Md5Utils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var httpUrl: HttpUrl = request.url
        var dataBase64: String? = request.url.queryParameter("data")
        // A missing or blank data parameter gets the value toJsonBase64 produces for an empty map.
        // This keeps the signed value and the sent URL in step.
        if (dataBase64.isNullOrBlank()) {
            //不管什么接口 data不存在就补上默认的值
            val emptyParams: Map<String, String> = emptyMap()
            dataBase64 = emptyParams.toJsonBase64()
            //重构一个HttpUrl
            httpUrl = request.url.newBuilder().setQueryParameter("data", dataBase64).build()
        }
        val timestamp: String = System.currentTimeMillis().toString() + ""
        val md5: String = Md5Utils.md5(timestamp + "YOUR_SIGN_KEY" + dataBase64)
        val sign: String = md5.trim()
        val headers: Map<String, String>? = DebugSettings.headerSupplier()?.invoke()
        val newRequest: Request.Builder = request.newBuilder()
        newRequest
                .addHeader("X-SYSTEMTIME", timestamp)
                .addHeader("X-SIGN", sign)

        // Values such as a device model may hold non-ASCII characters, which header() refuses.
        headers?.let { map ->
            val all = newRequest.build().headers.newBuilder()
            for ((key, value) in map) {
                // Calling removeAll first makes each supplied header replace any header of the
                // same name, X-SIGN and X-SYSTEMTIME included, instead of adding a duplicate.
                all.removeAll(key).addUnsafeNonAscii(key, value)
            }
            newRequest.headers(all.build())
        }
        // The rebuilt httpUrl is applied only here, so an added data parameter reaches the server.
        return chain.proceed(newRequest.url(httpUrl).build())
    }
}
