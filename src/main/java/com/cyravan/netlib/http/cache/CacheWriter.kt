/*
 * Stores a copy of each passing NetworkBean as JSON in the disk cache under a lowercased key and
 * hands the original bean on unchanged. Writing is skipped when the key is null or blank or when
 * no cache is set.
 */
package com.cyravan.netlib.http.cache

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.JsonUtils

import com.cyravan.suncarshop.http.cache.DiskLruCache
import io.reactivex.functions.Function

/**
 * 写入缓存数据的转换器
 */
class CacheWriter(
    private val key: String?,
    private val lruCache: DiskLruCache? = null
) : Function<NetworkBean, NetworkBean> {
    override fun apply(data: NetworkBean): NetworkBean {
        if (!key.isNullOrBlank() && lruCache != null) {
            //生成一个转存bean
            val bean = NetworkBean().also {
                // Only these five fields are copied, so only they reach the cache.
                it.setData(data.getData())
                it.setUserState(data.getUserState())
                it.setCode(data.getCode())
                it.setMsg(data.getMsg())
                it.setSystemTime(data.getSystemTime())
            }
            try {
                val editor = lruCache.edit(key.lowercase())
                //写入json字符串
                editor.set(0, JsonUtils.toJson(bean))
                editor.commit()
            } catch (e: Exception) {
                // Write errors are only printed; the stream still receives data.
                e.printStackTrace()
            }
        }
        return data
    }
}
