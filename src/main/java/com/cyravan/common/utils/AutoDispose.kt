/*
 * Ties an Rx stream's lifetime to an Android Lifecycle. On subscribe, an observer is registered on
 * the owner's lifecycle. When the chosen event arrives, that observer cancels the Flowable
 * subscription or disposes the Observable. However the stream ends, doFinally posts removal of the
 * observer to the main thread, so the lifecycle stops holding it.
 */
package com.cyravan.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * Flowable 版本的 autoDispose
 */
fun <T> Flowable<T>.autoDisposeFlowable(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Flowable<T> {
    return Flowable.defer<T> {
        // defer runs this block once per subscriber, so each subscription gets its own observer
        // slot instead of sharing one.
        var observer: LifecycleEventObserver? = null
        this.doOnLifecycle(
            { subscription -> observer = cancelOnLifecycleEvent(lifecycleOwner, event, subscription) },
            { count -> ignoreRequest(count) },
            { ignoreCancel() }
        ).doFinally { observer?.let { o -> AndroidSchedulers.mainThread().scheduleDirect { lifecycleOwner.lifecycle.removeObserver(o) } } }
    }
}

/**
 * Observable 版本的 autoDispose
 */
fun <T> Observable<T>.autoDisposeSingle(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Observable<T> {
    return Observable.defer<T> {
        var observer: LifecycleEventObserver? = null
        this.doOnLifecycle(
            { disposable: Disposable -> observer = disposeOnLifecycleEvent(lifecycleOwner, event, disposable) },
            { noOp() }
        ).doFinally { observer?.let { o -> AndroidSchedulers.mainThread().scheduleDirect { lifecycleOwner.lifecycle.removeObserver(o) } } }
    }
}

private fun disposeOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, disposable: Disposable): LifecycleEventObserver {
    return object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            // Only an exact match triggers disposal; any other event, e.g. ON_PAUSE when
            // ON_DESTROY was asked for, is ignored.
            if (event == actualEvent) {
                disposable.dispose()
            }
        }
    }.also { lifecycleOwner.lifecycle.addObserver(it) }
}

private fun noOp() {}

private fun cancelOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, subscription: Subscription): LifecycleEventObserver {
    return object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            if (event == actualEvent) {
                subscription.cancel()
            }
        }
    }.also { lifecycleOwner.lifecycle.addObserver(it) }
}
/**
 * These empty callbacks fill doOnLifecycle's required request and cancel hooks, so only
 * onSubscribe carries behaviour.
 */
private fun ignoreRequest(count: Long) {}
private fun ignoreCancel() {}
