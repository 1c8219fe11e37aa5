// Stand-in for Longan's activity helpers (com.dylanc.longan, not served): written from the
// app's calls.
package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.core.os.bundleOf

/** The newest activity that is not destroyed. */
val topActivity: Activity
    get() {
        application
        return activityStack.last()
    }

/** The activity this context is or wraps, null if none. */
val Context.activity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

fun isActivityExistsInStack(clazz: Class<out Activity>): Boolean {
    application
    return activityStack.any { it.javaClass == clazz }
}

/** Finishes the activities above the newest one of [clazz]; false (none finished) if there is none. */
fun finishToActivity(clazz: Class<out Activity>): Boolean {
    if (!isActivityExistsInStack(clazz)) return false
    for (activity in activityStack.reversed()) {
        if (activity.javaClass == clazz) break
        activity.finish()
    }
    return true
}

/** Sets RESULT_OK with the pairs as extras, then finishes. */
fun Activity.finishWithResult(vararg pairs: Pair<String, *>) {
    setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*pairs)))
    finish()
}

/** Runs [onBackPressed] instead of the default back action while this activity lives. */
fun ComponentActivity.doOnBackPressed(onBackPressed: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) { onBackPressed() }
}
