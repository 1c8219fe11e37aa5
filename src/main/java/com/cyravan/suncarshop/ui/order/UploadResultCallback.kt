/*
 * Handles the result of one image upload for a given requestCode. A non-null cloudPath is logged
 * and stored on OrderUpMaterialsActivity, as insuranceUrl for 6005 or ticketUrl for 6007; other
 * codes store nothing. A null cloudPath means failure, and errorMsg is logged instead. In both
 * cases the shared AppProgressDialog is dismissed at the end.
 */
package com.cyravan.suncarshop.ui.order

import com.cyravan.common.utils.AppProgressDialog
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

internal class UploadResultCallback(
    private val requestCode: Int,
    private val activity: OrderUpMaterialsActivity,
) : (String?, String?) -> Unit {
    override fun invoke(cloudPath: String?, errorMsg: String?) {
        onUploadResult(cloudPath, errorMsg)
    }

    fun onUploadResult(cloudPath: String?, errorMsg: String?) {
        if (cloudPath != null) {
            val message = "cloud path:$cloudPath"
            val level = LogLevel.DEBUG
            // tag comes from the first stack frame the logger does not skip
            val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            // If every frame is skipped, the log tag falls back to an empty string.
            val tag = if (element == null) null else element.simpleClassName
            log(level, tag ?: "", message, null)
            when (requestCode) {
                6005 -> {
                    activity.insuranceUrl = cloudPath
                }
                6007 -> {
                    activity.ticketUrl = cloudPath
                }
            }
        } else {
            val message = "error msg:$errorMsg"
            val level = LogLevel.DEBUG
            val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            val tag = if (element == null) null else element.simpleClassName
            log(level, tag ?: "", message, null)
        }
        AppProgressDialog.getInstance().dismiss()
    }
}
