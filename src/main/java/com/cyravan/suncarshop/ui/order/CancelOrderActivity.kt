/*
 * Shows an order's details and lets the user choose a cancellation reason, type a remark and
 * submit a cancel request. In onCreate the views and observers are set up first; then
 * OrderViewModel reads the order id from the intent and loads the order detail. The detail comes
 * back through orderDetailResult into bindOrderDetail. A submit sends the reason and remark
 * through cancelOrder, and cancelResult routes the reply to handleCancelResult, which closes the
 * screen on success. Remark edits go to OrderMessageViewModel, whose messageLength drives the
 * character counter.
 */
package com.cyravan.suncarshop.ui.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.bean.OrderDetailInfo
import com.cyravan.suncarshop.ui.order.pop.ReasonPickerPopup
import com.cyravan.suncarshop.ui.order.viewmodel.OrderMessageViewModel
import com.cyravan.suncarshop.ui.order.viewmodel.OrderViewModel
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import app.databinding2.CancelOrderBinding
import me.crosswall.photo.pick.widget.WindowHelper
import org.greenrobot.eventbus.EventBus

class CancelOrderActivity : BaseBindingActivity<CancelOrderBinding>() {

    /**
     * Owns both the order-detail load and the cancel request, and exposes their results as
     * observables.
     */
    private val cancelViewModel by viewModels<OrderViewModel>()
    /**
     * Receives the remark text, already cut to maxReasonLength, and publishes its length for the
     * counter.
     */
    private val wordCountViewModel by viewModels<OrderMessageViewModel>()

    // 最大字数
    private val maxReasonLength = 200
    /**
     * Filled in initViews from reasonOptions, so showReasonPopup must not run before initViews.
     */
    private lateinit var reasonsList: List<String>
    /**
     * Stays null until the reason row is first tapped, then is reused and released in onDestroy.
     */
    private var popupWindow: ReasonPickerPopup? = null

    private val reasonOptions = arrayOf(
        "没有车源了", "不想要了",
        "信息填写错误", "方案不满意"
    )

    private fun bindOrderDetail(info: OrderDetailInfo?) {
        // A null detail is ignored, so the views keep their previous or layout values.
        info ?: return
        if (!StringUtils.isEmpty(info.carImg)) {
            ImageLoaderUtils.loadUrlWithError(
                this, binding.carImgIv, info.carImg, R.drawable.ic_car_loading
            )
        }
        binding.carNameTv.text = info.catalogname
        binding.carColorTv.text = info.color
        binding.carPlaceAddressTv.text = "上牌地：${info.getLicenseAddress}"
        binding.priceNameTv.text = "${info.priceName}： "

        // FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the one-argument
        // overload. The &yen entity renders the currency sign.
        val moneyUnitSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("&yen", Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml("&yen")
        }
        binding.moneyUnitTv.text = moneyUnitSpan

        // The price is shown only when both the Any and String validators from ValidatorRegistry
        // accept it; otherwise "0" is shown.
        val wholesalePrice =
            if (ValidatorRegistry.getValidator(Any::class).isValid(info.wholesalePrice) &&
                ValidatorRegistry.getValidator(String::class).isValid(info.wholesalePrice)
            ) {
                info.wholesalePrice
            } else {
                "0"
            }
        binding.carOfficialPriceTv.text = wholesalePrice

        // Uses the same two-validator check with the Long validator; the resulting string is also
        // what the copy button puts on the clipboard.
        val orderNo =
            if (ValidatorRegistry.getValidator(Any::class).isValid(info.orderId) &&
                ValidatorRegistry.getValidator(Long::class).isValid(info.orderId)
            ) {
                info.orderId.toString()
            } else {
                "0"
            }
        binding.orderNoTv.text = orderNo
        // Both a null and a blank value display "--".
        binding.placeOrderTimeTv.text = (info.orderTime ?: "").ifBlank { "--" }
        binding.orderStateTv.text = (info.orderShowStatusDesc ?: "").ifBlank { "--" }
        // Set again on each detail emission, so the copy action always uses the latest orderNo.
        binding.orderNoCopyTv.setOnClickListener { copyOrderId(orderNo, it) }
    }

    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "OrderCancelAct"
        initViews()
        // Observers are registered before the load starts so that the first result is not missed.
        observeData()
        // The order id must be read before loadOrderDetail is called in getData.
        cancelViewModel.readOrderIdFromIntent(intent)
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the popup if it was ever created.
        popupWindow?.release()
    }

    private fun handleCancelResult(data: LoginCodeInfo?) {
        data ?: return
        val message = "cancel data = ${data.toJson()}"
        val level = LogLevel.DEBUG
        // first stack element that is not ignorable
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(level, element?.let { it.simpleClassName } ?: "", message, null)

        // On success, posts the event and finishes; the return prevents the failure toast from
        // also showing.
        if (data.isSendSucceed) {
            // send cancel success event
            EventBus.getDefault().post(MsgEvent(1052688))
            finish()
            return
        }

        ToastUtils.showShort("取消失败，请重试")
    }

    private fun bindReasonTextWatcher() {

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Reads the field rather than s and posts at most maxReasonLength characters. For
            // example, 250 typed characters post the first 200, and an empty field posts "".
            override fun afterTextChanged(s: Editable) {
                val destText = binding.etContent.text.toString()
                if (!TextUtils.isEmpty(destText)) {
                    if (destText.length <= maxReasonLength) {
                        wordCountViewModel.postMessage(destText)
                    } else {
                        val tempText = destText.subSequence(0, maxReasonLength).toString()
                        wordCountViewModel.postMessage(tempText)
                    }
                } else {
                    wordCountViewModel.postMessage("")
                }
            }
        })

    }

    private fun initViews() {
        binding.titleLayout.run {
            tvTitle.text = "申请退款"
            ivBack.setOnClickListener(this@CancelOrderActivity::onCloseClick)
        }

        bindReasonTextWatcher()
        reasonsList = reasonOptions.toList()

        binding.orderCancelReasonLl.setOnClickListener {
            showReasonPopup(it)
        }

        binding.cancelCommitTv.setOnClickListener(this::onSubmitClick)
    }

    // 原因弹出框
    private fun showReasonPopup(anchorView: View) {
        // Focus moves off the remark field and the keyboard is hidden before the popup appears.
        binding.orderCancelReasonLl.requestFocus()
        WindowHelper.hideSoftInput(this)
        if (popupWindow == null) {
            popupWindow = ReasonPickerPopup(this)
        }
        // With an empty list the popup keeps whatever reasons it already had.
        if (reasonsList.isNotEmpty()) {
            popupWindow?.updateReasons(reasonsList)
        }

        // With NO_GRAVITY, the popup is placed at the decor view's left/top coordinates, not next
        // to anchorView.
        popupWindow?.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            window.decorView.left,
            window.decorView.top
        )
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        cancelViewModel.orderDetailResult.observe(this, this::bindOrderDetail)
        cancelViewModel.cancelResult.observe(this, this::handleCancelResult)
        // Turns each length into the counter text, e.g. 35 becomes "35/200"; null lengths are
        // skipped.
        wordCountViewModel.messageLength.observe(this) { length ->
            length ?: return@observe
            val value = "$length/${maxReasonLength}"
            binding.tvLimitHint.text = value
        }
    }

    private fun getData() {
        cancelViewModel.loadOrderDetail(this)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    // 复制---->
    private fun copyOrderId(orderId: String, v: View?) {
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("订单编号", orderId))
        ToastUtils.showShort("复制成功！")
    }

    /**
     * Blocks submission while the reason text still equals the "请选择" placeholder. Otherwise it
     * sends the trimmed reason and the trimmed remark, using an empty remark if the validators
     * reject it.
     */
    private fun submitCancel() {
        val selectedReason = binding.orderCancelReasonTv.text.toString().trim()
        if (TextUtils.equals(selectedReason, "请选择")) {
            ToastUtils.showShort("请选择退款原因")
            return
        }
        val userRemark = binding.etContent.text.toString().trim()
        val remark =
            if (ValidatorRegistry.getValidator(Any::class).isValid(userRemark) &&
                ValidatorRegistry.getValidator(String::class).isValid(userRemark)
            ) {
                userRemark
            } else {
                ""
            }
        cancelViewModel.cancelOrder(this, selectedReason, remark)
    }

    private fun onSubmitClick(v: View) {
        submitCancel()
    }

    /**
     * Replaces the reason text that submitCancel later reads and compares against the placeholder.
     */
    fun updateReasonTv(reason: String) {
        binding.orderCancelReasonTv.text = reason
    }

}
