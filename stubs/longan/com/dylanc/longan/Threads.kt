// Stand-in for Longan's thread helpers (com.dylanc.longan, not served): written from the app's
// calls.
@file:JvmName("ThreadsKt")

package com.dylanc.longan

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread after [delayMillis]. */
fun mainThread(delayMillis: Long = 0, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
