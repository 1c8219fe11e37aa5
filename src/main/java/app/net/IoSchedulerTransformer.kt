/*
 * Pass-through transformer that moves subscription, and thus upstream request work, onto RxJava's
 * io scheduler.
 */
package app.net

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * @描述 切换到io线程
 */
class IoSchedulerTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io())
    }
}
