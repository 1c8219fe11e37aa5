/*
 * Follows the same Type-based pipeline as TypeCacheTransformer, but ends by converting to an
 * AutoDispose ObservableSubscribeProxy via bindLifecycle, so the subscription is tied to the given
 * Lifecycle. @JvmOverloads gives Java callers a constructor without cacheKey.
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
import java.lang.reflect.Type

/**
 *  io线程执行，校验登录，处理缓存并解析数据，主线程回调并绑定生命周期
 */
class TypeLifecycleCacheTransformer<T> @JvmOverloads constructor(
    val lifecycle: Lifecycle,
    val type: Type,
    val cacheKey: String? = null
) :
    ObservableConverter<NetworkBean, ObservableSubscribeProxy<UserNetWorkBean<T>>> {

    override fun apply(upstream: Observable<NetworkBean>): ObservableSubscribeProxy<UserNetWorkBean<T>> {
        // The main-thread switch happens before the lifecycle binding, and the converter must be
        // last because as() leaves the Observable type.
        return upstream.compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(
                CacheWriter(
                    cacheKey
                )
            )
            .map(ArrayDecryptMapper<T>(type))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
    }

}
