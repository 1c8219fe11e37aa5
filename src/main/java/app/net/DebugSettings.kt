package app.net

import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.netlib.http.interceptors.log.LogInterceptor
import com.cyravan.netlib.http.utils.JsonUtils
import interceptor.BaseUrlInterceptor
import interceptor.SignInterceptor
import interceptor.TimeoutInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network settings and the one Retrofit/OkHttp client of the app (ApiHolder creates the
 * ApiService from Instance).
 */
class DebugSettings {
    companion object {
        /**
         * Setting "suncar.server" (a system property, or set before the first request): the backend
         * base URL, e.g. the stand-in's http://127.0.0.1:PORT/. It serves both servers; the update
         * server (serverType 2) sits under its findCar/ path.
         */
        @JvmStatic
        var serverUrl: String? = System.getProperty("suncar.server")

        /**
         * Setting "suncar.encodedKey": the Base64 AES key of the replies' data, shared with the
         * backend (AesCipher reads it once).
         */
        @JvmStatic
        var encodedKey: String = System.getProperty("suncar.encodedKey") ?: ""

        /** Logs request parameters (MapJsonEncoder) when set. */
        @JvmStatic
        var debugAsBoolean: Boolean = java.lang.Boolean.getBoolean("suncar.debug")

        private var headers: (() -> Map<String, String>)? = null

        /** The common request headers (X-TOKEN, X-USERID, ...) that SignInterceptor adds. */
        @JvmStatic
        fun headerSupplier(): (() -> Map<String, String>)? = headers

        @JvmStatic
        fun setHeaderSupplier(supplier: (() -> Map<String, String>)?) {
            headers = supplier
        }

        /** The server addresses: the "suncar.server" setting when given. */
        @JvmStatic
        val baseUrls: List<BaseUrl>
            get() = serverUrl!!.let { listOf(BaseUrl(it, "0", true), BaseUrl(it + "findCar/", "2", false)) }

        /** Built on first use, after the settings above. */
        @JvmStatic
        val Instance: Retrofit by lazy {
            val urls = baseUrls
            val client = OkHttpClient.Builder()
                .addInterceptor(BaseUrlInterceptor().apply { baseUrls = urls })
                .addInterceptor(SignInterceptor())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(LogInterceptor())
                .build()
            Retrofit.Builder()
                .baseUrl(urls.first { it.isDefault }.url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
