package com.cyravan.suncarshop.utils

import app.net.DebugSettings
import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.suncarshop.AppConfig

/**
 * 服务器配置
 */
object ServerConfig {

    // 正式服地址
    private val releaseUrls = listOf(
        BaseUrl("https://shop.example/", "0", true),
        BaseUrl("http://api.example/findCar/", "2", false)
    )

    private val test1Urls = listOf(
        BaseUrl("https://test.example/", "0", true),
        BaseUrl("http://192.168.101.77:8580/findCar/", "2", false)
    )

    private val test2Urls = listOf(
        BaseUrl("https://shop.example/", "0", true),
        BaseUrl("http://api.example/findCar/", "2", false)
    )
    private val test3Urls = listOf(
        BaseUrl("http://192.168.101.21:8024", "0", true)
    )

    /**
     * Keys are matched against AppSettings.testServerKey and the first match wins, so keys must
     * stay unique.
     */
    val environments = listOf(
        "release" to releaseUrls,
        "test1" to test1Urls,
        "test2" to test2Urls,
        "test3_dev" to test3Urls
    )

    val baseUrls: List<BaseUrl>
        get() {
            // The "suncar.server" setting (DebugSettings.serverUrl) points the app at a stand-in
            // backend, which serves both servers (the update server under its findCar/ path); the
            // fixed addresses below are then never used.
            DebugSettings.serverUrl?.let {
                return listOf(BaseUrl(it, "0", true), BaseUrl(it + "findCar/", "2", false))
            }
            // Only when AppConfig.COOSE_SERVER is set can the stored test key pick another
            // environment; otherwise release is always used.
            if (AppConfig.COOSE_SERVER) {
                val testServer = AppSettings.testServerKey
                // A key with no matching environment falls back to the release URLs instead of
                // failing.
                return environments.firstOrNull { testServer == it.first }?.second?: releaseUrls
            }
            return releaseUrls
        }

}
