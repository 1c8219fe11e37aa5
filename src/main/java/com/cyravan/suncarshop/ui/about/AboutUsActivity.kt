/*
 * Shows the app version on an about screen and lets the user check for an update. A throttled
 * button tap calls the view model's checkUpdate, and its updateInfo live data passes each non-null
 * item to a lazily built ApkUpdater. That updater's storage-permission callback asks for write
 * access through XXPermissions and starts the download only when every requested permission is
 * granted.
 */
package com.cyravan.suncarshop.ui.about

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding2.AboutUsBinding
import com.cyravan.apkupdate.ApkUpdater
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.DeviceUtils
import com.cyravan.suncarshop.utils.DialogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import update.UpdateViewModel

class AboutUsActivity : BaseBindingActivity<AboutUsBinding>() {
    private val viewModel by viewModels<UpdateViewModel>()
    /**
     * Built lazily, so the updater and its permission callback exist only once the first update
     * item arrives, when the activity is already running.
     */
    private val apkUpdater by lazy {
        ApkUpdater(this).apply {
            setStoragePermissionCallback { next ->
                XXPermissions.with(this@AboutUsActivity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                startDownload()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // An empty denied list leaves nothing to ask about, so the callback
                            // does nothing.
                            if (permissions.isEmpty()) return
                            // Only a permanent denial shows the dialog, since the system prompt
                            // will not appear again and the user must grant access from settings;
                            // an ordinary denial is ignored.
                            if (doNotAskAgain) {
                                DialogUtils.showConfirmCancel(
                                    this@AboutUsActivity,
                                    "请您授予存储权限",
                                    "",
                                    { dialog: DialogInterface, which: Int ->
                                        dialog.dismiss()
                                        // Only the positive button opens the permission settings
                                        // page for the denied permissions; any other button just
                                        // closes the dialog.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            XXPermissions.startPermissionActivity(
                                                this@AboutUsActivity,
                                                permissions
                                            )
                                        }
                                    })
                            }
                        }
                    })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "AboutUsAct"
        binding.titleLayout.tvTitle.text = "关于我们"
        binding.tvAppVersion.text = "SUNCARS V" + DeviceUtils.getVersionName(this)
        // The throttled click keeps rapid repeated taps from starting several update checks.
        binding.btnUpdate.onThrottleClick {
            viewModel.checkUpdate()
        }
        // The observer follows the activity's lifecycle, and onUpdateItemChanged ignores null
        // items.
        viewModel.updateInfo.observe(this) {
            onUpdateItemChanged(it)
        }
        binding.titleLayout.ivBack.setOnClickListener { onCloseClick(it) }
    }

    private fun onUpdateItemChanged(item: UpdateAPKItem?) {
        item?.let {
            apkUpdater.showUpdate(it, true)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
