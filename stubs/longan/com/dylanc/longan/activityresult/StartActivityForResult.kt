// Stand-in for Longan's activity result helpers (com.dylanc.longan.activityresult, not served):
// written from the app's calls.
package com.dylanc.longan.activityresult

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.dylanc.longan.topActivity

/** A launcher of activities for a result, the result going to [callback]. */
fun ActivityResultCaller.registerForStartActivityResult(
    callback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

fun ActivityResultCaller.registerForActivityResult(
    callback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> = registerForStartActivityResult(callback)

/** Launches activity [T] with the pairs as extras. */
inline fun <reified T : Activity> ActivityResultLauncher<Intent>.launch(vararg extras: Pair<String, *>) =
    launch(Intent(topActivity, T::class.java).putExtras(bundleOf(*extras)))
