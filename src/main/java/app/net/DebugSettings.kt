package app.net

import com.cyravan.netlib.http.interceptors.log.LogInterceptor
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.suncarshop.utils.HeaderUtils
import com.cyravan.suncarshop.utils.ServerConfig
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
         * base URL, e.g. the stand-in's http://127.0.0.1:PORT/. ServerConfig.baseUrls gives it
         * before its fixed addresses; the update server (serverType 2) sits under its findCar/ path.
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

        /** The common request headers (X-TOKEN, X-USERID, ...) that SignInterceptor adds. */
        @JvmStatic
        fun headerSupplier(): (() -> Map<String, String>)? = { HeaderUtils.getHeaderMap() }

        /** Built on first use, after the settings above. */
        @JvmStatic
        val Instance: Retrofit by lazy {
            val urls = ServerConfig.baseUrls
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
