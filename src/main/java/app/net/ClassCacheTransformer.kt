/*
 * Builds the response pipeline for a Class-typed result: subscribe on the io scheduler, reject 401
 * responses, pass through CacheWriter with the optional key, parse into clazz, then observe on the
 * Android main thread.
 */
package app.net

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.cache.CacheWriter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *  io线程执行，校验登录，处理缓存并解析数据，主线程回调
 */

class ClassCacheTransformer<T>(
    val clazz: Class<T>,
    val cacheKey: String? = null
) :
    ObservableTransformer<NetworkBean, UserNetWorkBean<T>> {

    override fun apply(upstream: Observable<NetworkBean>): ObservableSource<UserNetWorkBean<T>> {
        // Order matters here: the 401 check runs first, so an unauthorized response fails before
        // it reaches CacheWriter or parsing.
        return upstream
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(CacheWriter(cacheKey))
            .map(ObjectDecryptMapper(clazz))
            .observeOn(AndroidSchedulers.mainThread())
    }

}
