/*
 * Lets a single request override the connect, read and write timeouts through a customTimeout
 * header given in seconds.
 */
package interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val secondsString = request.header("customTimeout")

        //获取单个接口超时时间（秒），大于0 单独设置
        return if (secondsString != null && secondsString.toIntOrNull()?.let { it > 0 } == true) {
            // Reached only for a positive integer. For example, "30" sets all three timeouts to 30
            // seconds. An absent, non-numeric, zero, negative or out-of-range value keeps the
            // client defaults.
            val timeoutSeconds = secondsString.toInt()
            //指定timeout
            chain.withConnectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .withReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .withWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .proceed(request)
        } else {
            //依赖框架默认配置
            chain.proceed(request)
        }
    }
}
