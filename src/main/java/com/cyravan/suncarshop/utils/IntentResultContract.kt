/*
 * Video-capture contract whose created intent can be edited, for example with extras, while the
 * parent still sets the output Uri and parses the Boolean result.
 */
package com.cyravan.suncarshop.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 可在创建 Intent 后对其修改的 ActivityResultContract
 *
 */
class IntentResultContract(
    val intentSet: (Intent) -> Unit
) : androidx.activity.result.contract.ActivityResultContracts.CaptureVideo() {

    override fun createIntent(context: Context, input: Uri): Intent {
        return super.createIntent(context, input).apply { intentSet.invoke(this) }
    }

}
