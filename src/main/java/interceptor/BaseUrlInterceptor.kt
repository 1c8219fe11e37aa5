/*
 * Re-targets outgoing requests to one of several configured base addresses, chosen by the
 * serverType header. The baseUrls setter caches the default address. intercept passes requests
 * that resolve to that address unchanged. It rebuilds all others with the chosen scheme, host and
 * port and a re-rooted path.
 */
package interceptor

import com.cyravan.netlib.http.bean.BaseUrl
import exception.ApiException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    private var defaultUrl: String? = null

    /**
     * 一组用于动态替换请求协议、域名和端口的网络地址。
     *
     * 其中必须有一个设置 isDefault 设为 true. 表示为默认地址
     *
     * 开发者可通过添加 header serverType 来确定使用哪个地址，比如：serverType=primary。
     * 如果服务器 URL 没有且不包含在此集合中，serverType 将被忽略。
     *
     * @throws ApiException 如果尚未设置 baseUrls 或 baseUrls 为空，则抛出此异常
     */
    var baseUrls: List<BaseUrl>? = null
        set(value) {
            // The first entry marked isDefault wins. If no entry is marked, defaultUrl is null and
            // requests with no matching header go out unchanged.
            field = value
            // 查找默认的 URL
            defaultUrl = value?.find { it.isDefault }?.url
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val header = request.header("serverType")

        when {
            // An unset or empty list makes every request fail with code "-1" instead of passing
            // through.
            baseUrls.isNullOrEmpty() -> {
                throw ApiException(null, "请设置baseUrls集合").apply { code = "-1" }
            }
        }

        // 根据 header 获取对应的服务器 URL
        val url = baseUrls?.find { it.header == header }?.url ?: defaultUrl


        // 如果找不到对应的服务器 URL，就使用当前请求的 URL
        val httpUrl: HttpUrl = request.url

        // An absent header matches only an entry whose header is null. A request that resolves to
        // the default address is sent as is. So is one whose chosen address can't be parsed, which
        // falls through to the final proceed.
        when {
            //原封不动
            url == defaultUrl -> {
                return chain.proceed(request)
            }

            url != null -> {
                // 构建新的 URL
                url.toHttpUrlOrNull()?.let { parsedUrl ->
                    // 复制域名和端口
                    val defaultHttpUrl = defaultUrl?.toHttpUrlOrNull()
                    val defaultSegs = defaultHttpUrl?.pathSegments
                    val urlHeaderSegments =
                            if (!defaultSegs.isNullOrEmpty())
                                parsedUrl.newBuilder().apply { httpUrl.pathSegments.filterIndexed { i, s -> s != defaultSegs.getOrNull(i) }.forEach { addPathSegment(it) } }.build()
                            else parsedUrl.newBuilder().apply { httpUrl.pathSegments.forEach { addPathSegment(it) } }.build()
                    val builder  = httpUrl.newBuilder()
                            .scheme(urlHeaderSegments.scheme)
                            .host(urlHeaderSegments.host)
                            .port(urlHeaderSegments.port)

                    // Clearing from the last index down keeps the remaining indices valid. The
                    // request's query is kept, and blank segments added below are skipped.
                    for (i in httpUrl.pathSegments.indices.reversed()) {
                        builder.removePathSegment(i)
                    }
                    urlHeaderSegments.pathSegments.forEach { segment ->
                        if (segment.isNotBlank()) {
                           builder.addPathSegment(segment)
                        }
                    }

                    val newRequest = request.newBuilder()
                    val newUrl = builder.build()
                    return chain.proceed(newRequest.url(newUrl).build())
                }
            }
        }
        return chain.proceed(request)
    }
}
