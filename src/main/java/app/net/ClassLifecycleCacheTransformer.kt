/*
 * Runs a Class-based response pipeline: subscribe on io, reject 401 responses, pass through
 * CacheWriter with the optional key, parse into clazz and observe on the main thread. It then
 * converts the stream to an AutoDispose ObservableSubscribeProxy via bindLifecycle, which ties the
 * subscription to the given Lifecycle.
 */
package app.net

import androidx.lifecycle.Lifecycle
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.cache.CacheWriter
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.bindLifecycle

/**
 *  io线程执行，校验登录，处理缓存并解析数据，主线程回调并绑定生命周期
 */
class ClassLifecycleCacheTransformer<T : Any> @JvmOverloads constructor(
    val lifecycle: Lifecycle,
    val clazz: Class<T>,
    val cacheKey: String? = null
) :
    ObservableConverter<NetworkBean, ObservableSubscribeProxy<UserNetWorkBean<T>>> {

    override fun apply(upstream: Observable<NetworkBean>): ObservableSubscribeProxy<UserNetWorkBean<T>> {
        // as() must come last, because it returns a proxy rather than an Observable.
        return upstream.compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(
                CacheWriter(
                    cacheKey
                )
            )
            .map(ObjectDecryptMapper(clazz))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
    }

}
