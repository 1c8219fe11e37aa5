// Stand-in for Longan's lifecycle helpers (com.dylanc.longan, not served): written from the
// app's calls.
package com.dylanc.longan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs each given block on the matching lifecycle event of this owner. */
fun LifecycleOwner.doOnLifecycle(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) { onCreate?.invoke() }
        override fun onStart(owner: LifecycleOwner) { onStart?.invoke() }
        override fun onResume(owner: LifecycleOwner) { onResume?.invoke() }
        override fun onPause(owner: LifecycleOwner) { onPause?.invoke() }
        override fun onStop(owner: LifecycleOwner) { onStop?.invoke() }
        override fun onDestroy(owner: LifecycleOwner) { onDestroy?.invoke() }
    })
}

fun LifecycleOwner.doOnDestroy(block: () -> Unit) = doOnLifecycle(onDestroy = block)
