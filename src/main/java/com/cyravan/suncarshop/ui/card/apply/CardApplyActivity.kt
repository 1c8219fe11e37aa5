/*
 * Runs the card application screen, where a driver's licence photo is captured and recognised.
 * Tapping the photo button asks for camera and storage permissions through a PermissionManager.
 * onPermissionResult opens the image picker only when all of them are granted. The first picked
 * image is compressed and sent to the view model for recognition. A result with data is passed to
 * IdentifyInfoActivity. The screen also opens the application history, shows an intro dialog,
 * dials a service number and indents the description's first line.
 */
package com.cyravan.suncarshop.ui.card.apply

import com.cyravan.common.utils.compressFileToPath
import com.cyravan.common.utils.selectImagesFromActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PhoneUtils
import com.cyravan.common.utils.PermissionManager
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.DriverOCRInfoNullable
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.card.history.CardApplyHistoryActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.suncars.suncar.R
import app.api.ActivityObserver
import app.databinding2.CardApplyBinding
import rx.bindLifecycle
import exception.ApiException
import java.io.File

class CardApplyActivity : BaseToolbarBgActivity<CardApplyBinding>() {

    companion object {
        /**
         * A partial or denied grant does nothing, so the picker opens only when every requested
         * permission was allowed.
         */
        fun onPermissionResult(activity: CardApplyActivity, permissions: List<String>, allGranted: Boolean) {
            if (allGranted) activity.pickLicensePhoto()
        }
    }

    private val permissionManager = PermissionManager()
    private val viewModel: DriverLicenseOcrRepository by viewModels()

    override fun getToolbarBgColor(): Int = super.getToolbarBgColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("首保卡申请")
        setupViews()
        // The manager is added as a lifecycle observer here, before any click can reach
        // requestCameraPermission.
        lifecycle.addObserver(permissionManager)
    }

    private fun setupViews() {
        BarUtils.setStatusBarVisibility(this, false)

        binding.tvApplyHis.onThrottleClick {
            // The history screen is started from whatever activity Longan reports as topmost,
            // which need not be this one.
            val context: Context = com.dylanc.longan.topActivity
            val intent = Intent(context, CardApplyHistoryActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }

        binding.ivQstMark.onThrottleClick {
            CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_intro_veh_licence) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<AppCompatButton>(R.id.btn_know)?.onThrottleClick { dialog?.dismiss() }
                }
            })
            .setMaskColor(getColor(R.color.color_mask_4D))
            .setWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 292f, Utils.getApp().resources.displayMetrics).toInt())
            .show()
        }

        binding.btnTakePhoto.onThrottleClick { requestCameraPermission() }

        binding.tvConcatCusserver.onThrottleClick { PhoneUtils.dial(getString(R.string.phone_complain)) }

        val tvDes = binding.tvDes
        // 首行缩进：两个字宽再加 2dp
        val descLeadPadding = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Utils.getApp().resources.displayMetrics) + tvDes.textSize * 2).toInt()
        // LeadingMarginSpan.Standard(first, rest) indents only the first line, and later lines get
        // margin 0. With 42 px text at density 3, the indent is 6 + 84 = 90 px.
        val desText = buildSpannedString {
            inSpans(LeadingMarginSpan.Standard(descLeadPadding, 0)) {
                append(getString(R.string.ic_card_des))
            }
        }
        tvDes.text = desText
    }

    private fun requestCameraPermission() {
        permissionManager.requestPermissions(
            this,
            permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onPermissionCallback = { permissions, allGranted -> onPermissionResult(this, permissions, allGranted) },
        )
    }

    private fun pickLicensePhoto() {
        selectImagesFromActivity(this) { localMedia ->
            val path = localMedia?.firstOrNull()?.realPath
            if (path == null) {
                showToast("选择图片失败")
                return@selectImagesFromActivity
            }
            compressFileToPath(this, path) { compressed ->
                compressed ?: return@compressFileToPath
                uploadDriverLicense(File(compressed))
            }
        }
    }

    private fun uploadDriverLicense(cropFile: File) {
        // bindLifecycle ties the request to this activity's lifecycle, and ActivityObserver hands
        // each result to either onSuccess or onFailure.
        viewModel.recognizeDriverLicense(cropFile)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<DriverOCRInfoNullable>>(this) {
                override fun onSuccess(t: UserNetWorkBean<DriverOCRInfoNullable>) {
                    val userData = t.userData
                    // If userData or its data is null, the user is asked to upload again and the
                    // next screen does not open.
                    if (userData?.data == null) {
                        showToast("请重新上传")
                        return
                    }
                    val context: Context = this@CardApplyActivity
                    val intent = Intent(context, IdentifyInfoActivity::class.java)
                        .putExtras(bundleOf("DRIVER_ORC" to userData))
                    context.startActivity(intent)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }
}
