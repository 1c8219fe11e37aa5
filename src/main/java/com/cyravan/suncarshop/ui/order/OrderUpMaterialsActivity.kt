/*
 * Collects three document photos and the registration fields, then submits them. A photo tap
 * stores its request code, asks for storage permission, and opens the picker with that code. The
 * picked path goes to UpMaterialsCompressListener with the same code. The recognition result
 * arrives on ocrLiveData and fills the fields and driverUrl. commit sends only once all three URLs
 * are set, and a successful send posts code 11 and closes the screen.
 */
package com.cyravan.suncarshop.ui.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import app.databinding2.UpMaterialsOrderBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.suncarshop.bean.DriverOCRInfo
import com.cyravan.suncarshop.ui.base.BasePermissionActivity
import com.cyravan.suncarshop.ui.order.viewmodel.OrderViewModel
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ImageCompressUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 上传上牌资料：行驶证（6003，识别后回填）、保险单（6005）、购车发票（6007）。
 * 照片先压缩（UpMaterialsCompressListener），保险单和发票上传到 COS（UploadResultCallback），
 * 行驶证交给识别接口，最后把资料提交到服务器。
 */
class OrderUpMaterialsActivity : BasePermissionActivity<UpMaterialsOrderBinding>() {

    /**
     * Scoped to this activity, so the OCR and submit results survive configuration changes.
     */
    private val viewModel: OrderViewModel by viewModels()

    var driverImgFile: File? = null
    var insuranceImgFile: File? = null
    var ticketImgFile: File? = null

    /**
     * Remote addresses of the three photos; commit refuses to send until all three are non-blank.
     * In this class driverUrl is set only from the recognition result.
     */
    var driverUrl: String? = null
    var insuranceUrl: String? = null
    var ticketUrl: String? = null

    /** The photo asked for, kept until the storage permission is granted. */
    private var pendingRequestCode = -1

    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "OrderUpMaterialsAct"
        binding.titleLayout.tvTitle.text = "上传上牌资料"
        binding.titleLayout.ivBack.setOnClickListener { finish() }

        // The request code travels through permission, picker and compression, and decides which
        // slot a photo fills.
        binding.uploadDriverIdentifyPicIv.setOnClickListener { pickImage(6003) }
        binding.upDriverCommitTv.setOnClickListener { pickImage(6003) }
        binding.upInsuranceImgIv.chooseAction = { pickImage(6005) }
        binding.upTicketImgIv.chooseAction = { pickImage(6007) }

        clearOnClick(binding.delIv, binding.plateNoTv)
        clearOnClick(binding.nameDelIv, binding.ownerNameTv)
        clearOnClick(binding.vinDelIv, binding.vinNoTv)
        clearOnClick(binding.engineDelIv, binding.engineNoTv)

        binding.commitTv.setOnClickListener { commit() }

        viewModel.ocrLiveData.observe(this) { fillFromOcr(it) }
        viewModel.uploadMaterialsResult.observe(this) {
            // Only a success closes the screen; a failed send keeps the form for another try.
            if (it?.isSendSucceed == true) {
                ToastUtils.showShort("提交成功")
                // Order screens reload (the list) or close (the detail) on code 11.
                EventBus.getDefault().post(MsgEvent<Any>(11))
                finish()
            }
        }
    }

    private fun clearOnClick(del: android.view.View, input: EditText) {
        del.setOnClickListener { input.setText("") }
    }

    private fun pickImage(requestCode: Int) {
        // Remembered because the permission result arrives later, in getStoragePermissionSuccess,
        // without the code.
        pendingRequestCode = requestCode
        getStoragePermission(true)
    }

    override fun getStoragePermissionSuccess() {
        // When no photo has been requested (-1), a permission grant opens no picker.
        if (pendingRequestCode != -1) {
            ActivityLauncher.openPickImage(this, 1, pendingRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass call above.
        if (requestCode != 6003 && requestCode != 6005 && requestCode != 6007) return
        val paths = data?.getStringArrayListExtra("extra_string_array_list")
        // A cancelled pick returns no list, so nothing changes; when several paths come back, only
        // the first is used.
        if (paths.isNullOrEmpty()) return
        ImageCompressUtils.compressPath(paths[0], UpMaterialsCompressListener(requestCode, this))
    }

    /** 保险单、发票上传到 COS；结果由 UploadResultCallback 记下 */
    fun uploadImage(path: String, requestCode: Int) {
        AppProgressDialog.getInstance().showDialogWithoutMessage(this)
        viewModel.cacheMaterialFile(path, UploadResultCallback(requestCode, this))
    }

    /** 行驶证照片交给识别接口，结果回填到输入框 */
    fun handleDriverImgFile(file: File) {
        viewModel.uploadDriverOcr(listOf(file), listOf("file"))
    }

    private fun fillFromOcr(info: DriverOCRInfo?) {
        // A null recognition result leaves the fields and driverUrl as they were.
        info ?: return
        driverUrl = info.url
        // All six fields are overwritten, replacing anything the user typed before the result
        // arrived.
        info.data.let {
            binding.plateNoTv.setText(it.plate_no)
            binding.ownerNameTv.setText(it.owner)
            binding.vinNoTv.setText(it.vin)
            binding.engineNoTv.setText(it.engine_no)
            binding.regDateTv.text = it.register_date
            binding.getDateTv.text = it.issue_date
        }
    }

    private fun commit() {
        // Checks in upload order, so only the first missing photo is named: with no driver photo
        // the message asks for that one even if the other two are also missing.
        val missing = when {
            driverUrl.isNullOrBlank() -> "请上传行驶证照片"
            insuranceUrl.isNullOrBlank() -> "请上传保险单照片"
            ticketUrl.isNullOrBlank() -> "请上传购车发票照片"
            else -> null
        }
        if (missing != null) {
            ToastUtils.showShort(missing)
            return
        }
        // The text fields are sent trimmed and may be empty; only the three URLs are required, and
        // they are non-null past the checks above.
        viewModel.uploadMaterials(
            this,
            binding.plateNoTv.text.toString().trim(),
            binding.ownerNameTv.text.toString().trim(),
            binding.vinNoTv.text.toString().trim(),
            binding.engineNoTv.text.toString().trim(),
            binding.regDateTv.text.toString().trim(),
            binding.getDateTv.text.toString().trim(),
            driverUrl!!,
            insuranceUrl!!,
            ticketUrl!!
        )
    }
}
