package com.cyravan.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * Flowable 版本的 autoDispose
 */
fun <T> Flowable<T>.autoDisposeFlowable(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Flowable<T> {
    // Each subscription adds its own lifecycle observer in onSubscribe; request and cancel
    // callbacks do nothing.
    return this.doOnLifecycle(
        { subscription -> cancelOnLifecycleEvent(lifecycleOwner, event, subscription) },
        { count -> ignoreRequest(count) },
        { ignoreCancel() }
    )
}

/**
 * Observable 版本的 autoDispose
 */
fun <T> Observable<T>.autoDisposeSingle(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Observable<T> {
    // Dispose happens through the lifecycle observer only; the onDispose action does nothing.
    return this.doOnLifecycle(
        { disposable: Disposable -> disposeOnLifecycleEvent(lifecycleOwner, event, disposable) },
        { noOp() }
    )
}

/**
 * Matches the exact event, not a state. An observer added while the owner is already started or
 * resumed is replayed ON_START/ON_RESUME, so those events dispose at once.
 */
private fun disposeOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, disposable: Disposable) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            if (event == actualEvent) {
                disposable.dispose()
            }
        }
    })
}

private fun noOp() {}

/**
 * Same rule as the Observable variant, but cancels the Subscription instead.
 */
private fun cancelOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, subscription: Subscription) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            if (event == actualEvent) {
                subscription.cancel()
            }
        }
    })
}
private fun ignoreRequest(count: Long) {}
private fun ignoreCancel() {}
