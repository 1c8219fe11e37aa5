/*
 * Looks up a cached NetworkBean for a URL in a disk LRU cache and always returns a bean, never an
 * error.
 */
package com.cyravan.netlib.http.cache

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.JsonUtils

import com.cyravan.suncarshop.http.cache.DiskLruCache
import io.reactivex.functions.Function

/**
 * 从缓存读取网络缓存数据的转换器
 * 获取不到缓存数据，返回code为200的NetworkBean
 */
class CacheReader(private val lruCache: DiskLruCache? = null) : Function<String, NetworkBean> {

    override fun apply(url: String): NetworkBean {
        val networkBean = try {
            // The key is the lowercased URL, matching the lowercasing in CacheWriter; entry slot 0
            // holds the JSON.
            val snapshot = lruCache?.get(url.lowercase())
            snapshot?.let { JsonUtils.fromJson(it.getString(0), NetworkBean::class.java) }
        } catch (e: Exception) {
            null
        }
        return networkBean?.apply {  setMsg("缓存数据") } ?: NetworkBean().apply {
            code = "200"
            msg = "没有缓存"
        }
    }
}
