/*
 * Builds the response pipeline for results described by a reflective Type: subscribe on io, reject
 * 401 responses, run CacheWriter with the optional key, parse via ArrayDecryptMapper and observe
 * on the Android main thread. Nothing checks T against type, so callers must keep the two
 * consistent.
 */
package app.net

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.cache.CacheWriter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type

/**
 *  io线程执行，校验登录，处理缓存并解析数据，主线程回调
 */

class TypeCacheTransformer<T>(val type: Type, val cacheKey: String? = null) :
    ObservableTransformer<NetworkBean, UserNetWorkBean<T>> {

    override fun apply(upstream: Observable<NetworkBean>): ObservableSource<UserNetWorkBean<T>> {
        return upstream
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(
                CacheWriter(
                    cacheKey
                )
            )
            .map(ArrayDecryptMapper<T>(type))
            .observeOn(AndroidSchedulers.mainThread())
    }

}
