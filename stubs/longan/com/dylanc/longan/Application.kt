// Stand-in for Longan's application holder and start-up (com.dylanc.longan, not served):
// written from the app's calls. Declare LonganInitializer in the manifest so that the activity
// stack is tracked from the first activity on.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

private var app: Application? = null

/** The application; set at start-up by LonganInitializer, else looked up on first use. */
val application: Application
    get() = app ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application).also { init(it) }

val appContext: Context
    get() = application

/** The created and not yet destroyed activities, the newest last. */
internal val activityStack = mutableListOf<Activity>()

internal fun init(application: Application) {
    if (app === application) return
    app = application
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack += activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStack -= activity
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
}

/** Sets Longan up when the app process starts (a provider is created before any activity). */
class LonganInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        init(context!!.applicationContext as Application)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
