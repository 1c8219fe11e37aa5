/*
 * Registers a launcher that takes an output Uri, builds a video-capture intent through
 * IntentResultContract, lets intentSet edit it before launch, and passes the Boolean result to
 * callback.
 */
package com.cyravan.suncarshop.utils

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher

/**
 * ActivityResultCaller 拓展，注册可修改 Intent 的结果启动器
 *
 */
fun ActivityResultCaller.registerUriResultLauncher(
    intentSet: (Intent) -> Unit,
    callback: ActivityResultCallback<Boolean>
): ActivityResultLauncher<Uri> {
    return registerForActivityResult(
        IntentResultContract(intentSet),
        callback
    )
}
