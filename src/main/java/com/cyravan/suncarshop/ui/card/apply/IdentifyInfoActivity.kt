/*
 * Shows the vehicle licence data held in the view model's driverOcrInfo beside its image, and lets
 * the user correct the fields before submitting the application. onCreate loads that data from the
 * intent, then bindViews fills the inputs and wires each edit back into driverOcrInfo.data, so the
 * submit call sends what the user sees. The submit response can show a toast, start an identity
 * check, or open FillInPersonInfoActivity, and more than one of these can happen for the same
 * response. The identity check runs through a chain of dialogs: a confirm dialog opens an input
 * dialog, and verifyIdCard reaches that input dialog through the shared dialogCheckId field.
 */
package com.cyravan.suncarshop.ui.card.apply

import com.cyravan.common.utils.previewImage
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.reformatDate
import com.cyravan.common.utils.parseDateTime
import com.cyravan.common.utils.parseToMillis
import com.cyravan.common.utils.showToast
import com.cyravan.cusviews.views.picker.DatePickerDialog
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CardApplyInfo
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.card.personInfo.FillInPersonInfoActivity
import com.cyravan.suncarshop.utils.LayoutOnBindView
import com.cyravan.suncarshop.utils.showConfirmDialog
import com.cyravan.suncarshop.utils.showInputDialog
import com.cyravan.suncarshop.utils.showTipSuccessDialog
import com.dylanc.longan.topActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.suncars.suncar.R
import app.databinding2.IdentifyInfoBinding
import exception.ApiException
import app.api.ActivityObserver
import org.joda.time.DateTime
import rx.bindLifecycle

class IdentifyInfoActivity : BaseToolbarBgActivity<IdentifyInfoBinding>() {

    private val viewModel by viewModels<CardApplyViewModel>()
    /**
     * Holds the open ID-number input dialog and its bound view. showVerifyDialog sets it, the
     * dialog's dismiss callback clears it, and verifyIdCard uses it to close the dialog or show it
     * again. It is null whenever no input dialog is open.
     */
    var dialogCheckId: Pair<CustomDialog, LayoutOnBindView<CustomDialog?>>? = null
    /**
     * The same pattern both formats picked dates and parses existing text, so a value written by a
     * picker can be parsed again when the field is next tapped.
     */
    private val dateFormat = "yyyy-MM-dd"
    /**
     * Built lazily on the first tap. The callback turns the picked time in milliseconds into text
     * with dateFormat and puts it in the register-date field.
     */
    private val registerDatePicker: DatePickerDialog by lazy {
        DatePickerDialog(this, 1, System.currentTimeMillis()) {
            val date = DateTime(it).toString(dateFormat)
            binding.inputRegisterDate.textRight = date
        }.apply {
            setShowYear(false)
            setShowMonth(false)
            setShowDay(false)
            setShowTime(false)
        }
    }
    /**
     * Same as the register-date picker, but it writes to the issue-date field.
     */
    private val issueDatePicker: DatePickerDialog by lazy {
        DatePickerDialog(this, 1, System.currentTimeMillis()) {
            val date = DateTime(it).toString(dateFormat)
            binding.inputIssueDate.textRight = date
        }.apply {
            setShowYear(false)
            setShowMonth(false)
            setShowDay(false)
            setShowTime(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("识别信息")
        // Must run before bindViews, which reads driverOcrInfo to fill the inputs and load the
        // image.
        viewModel.loadFromIntent(intent)
        bindViews()
    }

    private fun bindViews() {
        binding.btnConfirm.onThrottleClick { submitApplyInfo() }
        // Each edit is copied into driverOcrInfo.data. When data is null, the safe call drops the
        // edit, and cleared text is stored as null.
        binding.inputPlateNo.doAfterChange = { viewModel.driverOcrInfo.data?.plate_no = it?.toString() }
        binding.inputOwner.doAfterChange = { viewModel.driverOcrInfo.data?.owner = it?.toString() }
        binding.inputVin.doAfterChange = { viewModel.driverOcrInfo.data?.vin = it?.toString() }
        binding.inputEngineNo.doAfterChange = { viewModel.driverOcrInfo.data?.engine_no = it?.toString() }
        binding.inputRegisterDate.doAfterChange =
            { viewModel.driverOcrInfo.data?.register_date = it?.toString() }
        binding.inputIssueDate.doAfterChange =
            { viewModel.driverOcrInfo.data?.issue_date = it?.toString() }

        binding.inputRegisterDate.onThrottleClick {
            // An empty or unparseable value opens the picker at the current time.
            registerDatePicker.setDate(
                binding.inputRegisterDate.textRight?.toString()?.parseToMillis(dateFormat)
                    ?: System.currentTimeMillis()
            )
        }
        // Works like the register-date handler: text that is empty or can't be parsed falls back
        // to the current time.
        binding.inputIssueDate.onThrottleClick {
            issueDatePicker.setDate(
                binding.inputIssueDate.textRight?.toString()?.parseToMillis(dateFormat)
                    ?: System.currentTimeMillis()
            )
        }

        // A 6dp value is converted to pixels for the current screen density before it is passed to
        // the loader.
        ImageLoader.loadImage(
            binding.ivVehLicence,
            viewModel.driverOcrInfo.fullUrl,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Utils.getApp().resources.displayMetrics
            ).toInt()
        )
        binding.ivVehLicence.onThrottleClick {
            previewImage(this, viewModel.driverOcrInfo.fullUrl)
        }

        // Fills the inputs only when data exists; otherwise the fields keep their defaults.
        viewModel.driverOcrInfo.data?.run {
            binding.inputPlateNo.textRight = plate_no
            binding.inputOwner.textRight = owner
            binding.inputVin.textRight = vin
            binding.inputEngineNo.textRight = engine_no

            // Only dates that parse to a moment after the epoch are shown; others are cleared
            if (register_date?.parseDateTime(dateFormat)?.isAfter(0) == true) {
                binding.inputRegisterDate.textRight = register_date?.reformatDate(dateFormat, dateFormat)
            } else {
                // Clears the model value so it matches the field, which stays empty.
                viewModel.driverOcrInfo.data?.register_date = null
            }

            if (issue_date?.parseDateTime(dateFormat)?.isAfter(0) == true) {
                binding.inputIssueDate.textRight = issue_date?.reformatDate(dateFormat, dateFormat)
            } else {
                viewModel.driverOcrInfo.data?.issue_date = null
            }
        }
    }

    private fun submitApplyInfo() {
        // bindLifecycle ties the subscription to this activity's lifecycle, so results that arrive
        // late are tied to that lifecycle.
        viewModel.submitApply()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<CardApplyInfo>>(this) {
                override fun onSuccess(t: UserNetWorkBean<CardApplyInfo>) {
                    // The three flags are checked one by one, so a single response can show a
                    // toast, open the check dialog and also start the next screen.
                    if (t.userData?.needToast == true)
                        showToast(t.userData?.msg)
                    if (t.userData?.needCheck == true) {
                        showClaimedDialog()
                    }
                    if (t.userData?.canNext == true) {
                        val context = topActivity
                        // The VIN comes from the model, so it includes any edits the user made to
                        // the field.
                        context.startActivity(Intent(context, FillInPersonInfoActivity::class.java).putExtras(bundleOf(
                            "APPLY INFO" to t.userData?.applyInfo,
                            "isSpecialSerial" to t.userData?.isSpecialSerial,
                            "VIN" to viewModel.driverOcrInfo.data?.vin,
                        )))
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    private fun showClaimedDialog() {
        // Builds the message as a check icon followed by text, using an ImageSpan placed over
        // placeholder characters.
        val message = SpannableStringBuilder()
            .also { builder ->
                val drawableHeight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18f,
                        Utils.getApp().resources.displayMetrics
                    ).toInt()
                val bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_right
                )
                // The icon is a square 1.2 times the 18dp height. For example, at a density of 2
                // the height is 36px, so the side is 43px (43.2 truncated).
                val resizedBitmap =
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (drawableHeight * 1.2).toInt(),
                        (drawableHeight * 1.2).toInt(),
                        true
                    )

                // The placeholder text is rendered as the check icon
                val imageSpan = ImageSpan(this, resizedBitmap, ImageSpan.ALIGN_BOTTOM)
                // The span runs from the placeholder's first character to the builder's end, so it
                // covers exactly the six appended characters.
                val start = builder.length
                builder.append("<img/>")
                builder.setSpan(
                    imageSpan,
                    start,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                builder.append("您已领取过首保卡")
            }
        // Confirming dismisses this dialog first and then opens the ID-number input.
        showConfirmDialog(SpannedString(message), "请确认是否验证您的身份信息，验证后\n可获取对应订单记录") {
            it?.dismiss()
            showVerifyDialog(this@IdentifyInfoActivity)
        }
    }

    private fun showVerifyDialog(activity: IdentifyInfoActivity) {
        // Reset before opening, so the new dialog, which reads this flag through the lambda below,
        // does not show a failure left over from an earlier attempt.
        viewModel.isIdCardInvalid = false

        activity.dialogCheckId =
            showInputDialog(
                "身份证号验证",
                "请输入您身份证号码",
                "验证失败",
                { viewModel.isIdCardInvalid },
                {
                    // Runs when the input dialog is dismissed, so verifyIdCard never acts on a
                    // dialog that is already closed.
                    activity.dialogCheckId = null
                }) { dialog, inputStr ->
                activity.let { activity.verifyIdCard(inputStr?.toString()) }
            }
    }

    private fun verifyIdCard(idNumber: String?) {
        // The dialog reference is read only after the request returns. If the dialog was closed in
        // the meantime, both safe calls do nothing.
        viewModel.checkIdCard(idNumber)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Boolean>>(this@IdentifyInfoActivity) {
                override fun onSuccess(t: UserNetWorkBean<Boolean>) {
                    // A true result closes the input dialog and shows a success tip. False or null
                    // calls onShow on the bound view instead, which leaves the dialog open for
                    // another try.
                    if (t.userData == true) {
                        dialogCheckId?.first?.dismiss()
                        showTipSuccessDialog("验证成功", 2000, {})
                    } else {
                        dialogCheckId?.second?.onShow()
                    }
                }

                override fun onFailure(e: ApiException) {
                    // On an API failure the input dialog stays open; only a toast with the error
                    // message is shown.
                    showToast(e.message)
                }
            })
    }
}
