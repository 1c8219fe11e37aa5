/*
 * Shows one car order's details and lets the user act on it: contact the store, upload plate
 * materials, cancel, or pay the deposit by WeChat or Alipay. onCreate reads the order id from the
 * intent and calls getData, which asks orderViewModel to load the detail. The detail observer then
 * redraws every section, tag and click target from orderShowStatus. Paying goes from the pay popup
 * through onViewClick and payOrder to a prepay request, whose result observer hands the pay string
 * to the chosen SDK. onPaySucceeded then checks payment status through carOrderViewModel, the view
 * model that payOrder gave the order id to.
 */
package com.cyravan.suncarshop.ui.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.OrderPayed
import com.cyravan.suncarshop.ui.base.BasePayActivity
import com.cyravan.suncarshop.ui.car.order.OrderPayRepository
import com.cyravan.suncarshop.ui.car.order.PayResultActivity
import com.cyravan.suncarshop.ui.order.pop.OrderPayPopup
import com.cyravan.suncarshop.ui.order.pop.OrderPopupClickListener
import com.cyravan.suncarshop.ui.order.viewmodel.OrderViewModel
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.CallbackCountDownTimer
import com.cyravan.suncarshop.utils.DialogUtils
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.cyravan.suncarshop.utils.PayUtils
import com.blankj.utilcode.util.StringUtils
import com.cyravan.suncarshop.utils.formatDuration
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import app.api.ActivityObserver
import app.databinding2.OrderDetailBinding
import rx.bindLifecycle
import exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情
 */
class OrderDetailActivity : BasePayActivity<OrderDetailBinding>(), OrderPopupClickListener {

    /**
     * Holds the order id read from the intent and serves the detail and prepay results that
     * observeViewModels renders.
     */
    private val orderViewModel: OrderViewModel by viewModels()

    /**
     * Built once, from the first pending-payment result with remainSeconds above zero, and
     * cancelled in onDestroy.
     */
    private var countDownTimer: CallbackCountDownTimer? = null

    /**
     * Created lazily on the first deposit-payment click and reused afterwards; onViewClick reads
     * the order id back from it.
     */
    private var orderPayPopup: OrderPayPopup? = null

    /**
     * Main-looper handler used only to post delayed refreshes when the countdown ends; onDestroy
     * clears its queue so no getData runs after the activity is gone.
     */
    private var handler: Handler? = null

    /**
     * Guards against overlapping detail loads: set by getData and cleared only when a non-null
     * detail result arrives.
     */
    private var dataRequested = false

    //公用支付逻辑ViewModel
    private val carOrderViewModel: OrderPayRepository by viewModels()

    // 1：微信支付 2：支付宝支付
    private var payType: Int = 1

    /**
     * Makes the status bar white and switches it to light mode so its icons stay readable on the
     * white background.
     */
    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * Wires the title bar and the two bottom buttons. Both buttons choose their action at click
     * time from the text or tag that the detail observer set last.
     */
    private fun initViews() {
        binding.titleBar.tvTitle.text = "订单详情"
        binding.titleBar.ivBack.setOnClickListener { finish() }

        // The action depends on the button's current text, which the detail observer sets per
        // status: 2, 9 and 11 give the store-contact text, 10 the upload text, and 1 a spanned
        // deposit text whose plain string equals the third branch.
        binding.contactStoreTv.setOnClickListener {
            val text = binding.contactStoreTv.text.toString().trim()
            if (TextUtils.equals(text, "联系门店提车")) {
                // The tag holds supplierPhone and is set only for statuses 2, 9 and 11; without a
                // tag the click does nothing.
                if (it.getTag(R.id.tag_position_key) != null) {
                    val phoneNum = it.getTag(R.id.tag_position_key) as String
                    // The number must pass both the Any and the String validator before the call
                    // dialog is shown; otherwise a toast is shown instead.
                    if (ValidatorRegistry.getValidator(Any::class).isValid(phoneNum) && ValidatorRegistry.getValidator(String::class).isValid(phoneNum)) {
                        // Only the positive button dials. Every button dismisses the dialog.
                        DialogUtils.showCallDialog(this, phoneNum, "咨询") { dialog: DialogInterface, which: Int ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    ActivityLauncher.callPhone(this, phoneNum)
                                }
                            }
                            dialog.dismiss()
                        }
                    } else {
                        ToastUtils.showShort("暂无联系信息，请联系客服")
                    }
                }
            } else if (TextUtils.equals(text, "上传上牌资料")) {
                ActivityLauncher.openOrderUpMaterials(this)
            } else if (TextUtils.equals(text, "去支付定金（定金可退）")) {
                // The popup is reused, but its listener and order id are set again on each click
                // so that it carries the current orderId.
                if (orderPayPopup == null)
                    orderPayPopup = OrderPayPopup(this)
                orderPayPopup?.setClickListener(this)
                orderPayPopup?.setOrderId(orderViewModel.orderId)
                // NO_GRAVITY with the decor view's left/top places the popup relative to the
                // window's top-left corner.
                orderPayPopup?.showAtLocation(
                    it,
                    Gravity.NO_GRAVITY,
                    window.decorView.left,
                    window.decorView.top,
                )
            }
        }

        // The tag is the status code as a string, set only for statuses 5, 9 and 11. Status 11
        // hides this button, so in practice "5" leads to the upload screen and "9" to
        // cancellation.
        binding.reSubmitTv.setOnClickListener {
            if (it.getTag(R.id.tag_position_key) == null) {
                return@setOnClickListener
            }
            val statusCode = it.getTag(R.id.tag_position_key) as String

            if (!(ValidatorRegistry.getValidator(Any::class).isValid(statusCode) && ValidatorRegistry.getValidator(String::class).isValid(statusCode))) {
                ToastUtils.showShort("暂无联系信息，请联系客服")
            } else {
                if (TextUtils.equals(statusCode, "5")) {
                    ActivityLauncher.openOrderUpMaterials(this)
                } else {
                    // Cancellation needs the view model's order id; if it is null, the click is
                    // ignored.
                    orderViewModel.orderId?.let { orderId ->
                        ActivityLauncher.openCancelOrder(this, orderId)
                    }
                }
            }
        }
    }

    /**
     * payType 1 sends the payload to the WeChat API object from the base class; payType 2 starts
     * the Alipay flow, whose result comes back through mHandler. Any other value does nothing.
     */
    private fun startPay(payInfo: String?) {
        when (payType) {
            1 -> PayUtils.sendWechatPay(payInfo, mWeiXinApi)
            2 -> PayUtils.startPay(payInfo, this, mHandler)
        }
    }

    /**
     * Registers the two observers: one redraws the whole page from the order detail, and one
     * starts payment from the prepay response.
     */
    private fun observeViewModels() {
        // A null result is skipped and leaves dataRequested set. Each non-null result re-enables
        // getData before anything is drawn.
        orderViewModel.orderDetailResult.observe(this) {
            if (it == null) return@observe
            dataRequested = false
            binding.run {
                it.run {
                    //订单状态。 1：待支付 2：拟定采购中 3：退款完成 4：退款中 5：审核驳回 6：等待分期
                    // 7：审核通过 8：订单取消 9:分期打回 10:等待上传资料 11：合款打回
                    stateGoingFinishLl.visibility = if (orderShowStatus == 2 || orderShowStatus == 6 || orderShowStatus == 7 || orderShowStatus == 10) View.VISIBLE else View.GONE

                    // Only status 1, awaiting payment, shows the paying section with its
                    // countdown.
                    statePayingLl.visibility = if (orderShowStatus == 1) View.VISIBLE else View.GONE

                    stateRefundLl.visibility = if (orderShowStatus == 3 || orderShowStatus == 4) View.VISIBLE else View.GONE

                    // Statuses 5, 9 and 11 share the rejection section; which buttons they show is
                    // decided below.
                    stateAuthRejectLl.visibility = if (orderShowStatus == 5 || orderShowStatus == 9 || orderShowStatus == 11) View.VISIBLE else View.GONE

                    stateCancelLl.visibility = if (orderShowStatus == 8) View.VISIBLE else View.GONE

                    // The bottom bar and the contact button use the same status set, so the button
                    // never shows without its bar.
                    bottomLl.visibility = if (orderShowStatus == 1 || orderShowStatus == 2 || orderShowStatus == 9 || orderShowStatus == 10 || orderShowStatus == 11) View.VISIBLE else View.GONE
                    contactStoreTv.visibility = if (orderShowStatus == 1 || orderShowStatus == 2 || orderShowStatus == 9 || orderShowStatus == 10 || orderShowStatus == 11) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Puts the top description into the text view of whichever section is visible
                    // for this status.
                    when (orderShowStatus) {
                        1 -> statePayingTv.text = orderTopStatusDesc
                        2 -> stateGoingFinishTv.text = orderTopStatusDesc
                        3 -> stateRefundTv.text = orderTopStatusDesc
                        4 -> stateRefundTv.text = orderTopStatusDesc
                        5 -> {
                            stateAuthRejectTv.text = orderTopStatusDesc
                            authRejectReasonTv.text = rejectReason
                            authRejectReasonTv.visibility =
                                if (ValidatorRegistry.getValidator(Any::class).isValid(rejectReason) && ValidatorRegistry.getValidator(String::class).isValid(rejectReason)) View.VISIBLE else View.GONE

                            // Inside case 5 this always gives VISIBLE. The tag stores "5" for the
                            // resubmit click handler.
                            reSubmitTv.visibility =
                                if (orderShowStatus == 11) View.GONE else View.VISIBLE
                            reSubmitTv.setTag(R.id.tag_position_key, orderShowStatus.toString())
                        }
                        6 -> stateGoingFinishTv.text = orderTopStatusDesc
                        7 -> stateGoingFinishTv.text = orderTopStatusDesc
                        8 -> stateCancelTv.text = orderTopStatusDesc
                        9 -> {
                            stateAuthRejectTv.text = orderTopStatusDesc
                            authRejectReasonTv.text = rejectReason
                            authRejectReasonTv.visibility =
                                if (ValidatorRegistry.getValidator(Any::class).isValid(rejectReason) && ValidatorRegistry.getValidator(String::class).isValid(rejectReason)) View.VISIBLE else View.GONE
                            // In case 9 the button is visible and tagged "9", which the click
                            // handler turns into a cancel-order screen.
                            reSubmitTv.visibility =
                                if (orderShowStatus == 11) View.GONE else View.VISIBLE
                            reSubmitTv.setTag(R.id.tag_position_key, orderShowStatus.toString())
                        }
                        10 -> {
                            stateGoingFinishTv.text = orderTopStatusDesc
                        }
                        11 -> {
                            stateAuthRejectTv.text = orderTopStatusDesc
                            authRejectReasonTv.text = rejectReason
                            authRejectReasonTv.visibility =
                                if (ValidatorRegistry.getValidator(Any::class).isValid(rejectReason) && ValidatorRegistry.getValidator(String::class).isValid(rejectReason)) View.VISIBLE else View.GONE
                            // In case 11 the button is hidden, though its tag is still set to
                            // "11".
                            reSubmitTv.visibility =
                                if (orderShowStatus == 11) View.GONE else View.VISIBLE
                            reSubmitTv.setTag(R.id.tag_position_key, orderShowStatus.toString())
                        }
                    }

                    // Finished-style icon for the in-progress section when the order is waiting
                    // for instalments, approved, or awaiting uploaded materials.
                    if (orderShowStatus == 6 || orderShowStatus == 7 || orderShowStatus == 10) {
                        stateGoingFinishIv.setImageResource(R.mipmap.state_order_finish_icon)
                    }

                    // Picks the top status image per code: waiting for 1 and 8, in progress for 2,
                    // 4, 5, 9 and 11, finished for 3, 6, 7 and 10.
                    when (orderShowStatus) {
                        1 -> waitPayingStateIv.setImageResource(R.mipmap.wait_paying_state)
                        5 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_going)
                        9 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_going)
                        11 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_going)
                        8 -> waitPayingStateIv.setImageResource(R.mipmap.wait_paying_state)
                        2 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_going)
                        10 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_finish)
                        4 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_going)
                        3 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_finish)
                        6 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_finish)
                        7 -> waitPayingStateIv.setImageResource(R.mipmap.state_order_finish)
                    }

                    // The countdown runs only for an unpaid order with a positive remainSeconds.
                    // For example, 90 seconds makes a timer of 90000 ms that ticks every 1000 ms.
                    if (orderShowStatus == 1) {
                        remainSeconds?.let { it ->
                            if (it > 0L) {
                                // The timer is built only from the first such result. Later
                                // results call start() again on that same instance.
                                if (countDownTimer == null) {
                                    countDownTimer =
                                        CallbackCountDownTimer(it * 1000L, 1000L) { l, b ->
                                            if (!b) {
                                                // The callback's Long is divided by 1000 before
                                                // formatting, so 61000 becomes 61 seconds.
                                                val formatDuration = (l / 1000L).toInt()
                                                val durationText = formatDuration(formatDuration)
                                                countDownTimerTv.text = durationText
                                                // When the text reaches zero, and again in the
                                                // Boolean-true branch below, a reload is posted for
                                                // 5 s later. A second post that fires while the
                                                // first load is still pending is dropped by the
                                                // dataRequested guard in getData.
                                                if (TextUtils.equals(durationText, "00:00:00")) {
                                                    if (handler == null) {
                                                        handler =
                                                            Handler(Looper.getMainLooper())
                                                    }
                                                    handler?.postDelayed({
                                                        getData()
                                                    }, 5000L)
                                                }
                                            } else {
                                                if (handler == null) {
                                                    handler = Handler(Looper.getMainLooper())
                                                }
                                                handler?.postDelayed({
                                                    getData()
                                                }, 5000L)
                                            }
                                        }
                                }
                                countDownTimer?.start()
                            }
                        }
                        waitPayingStateIv.setImageResource(R.mipmap.wait_paying_state)
                    }

                    //车辆图片
                    if (!StringUtils.isEmpty(carImg)) ImageLoaderUtils.loadUrlWithError(
                        this@OrderDetailActivity,
                        carImgIv,
                        carImg,
                        R.drawable.ic_car_loading
                    )

                    //车辆名字
                    carNameTv.text = catalogname
                    //车辆颜色
                    carColorTv.text = color
                    //车辆上牌地
                    val colorIsNull = color.isNullOrBlank()
                    // With no color, the color label is hidden and the address label's start
                    // margin is set to 0 so it lines up at the left. This cast needs the address
                    // view's parent to be a LinearLayout.
                    carColorTv.visibility = if (colorIsNull) View.GONE else View.VISIBLE
                    if (colorIsNull) {
                        val layoutParams =
                            carPlaceAddressTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.marginStart = 0
                        carPlaceAddressTv.layoutParams = layoutParams
                    }
                    carPlaceAddressTv.text = "上牌地：${getLicenseAddress}"

                    //产品名称方案、车辆标价
                    priceNameTv.text = "$priceName： "

                    // Parses the currency entity as HTML. It uses the flag-taking overload on
                    // Android N and above, where the one-argument form is deprecated.
                    moneyUnitTv.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml("&yen", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml("&yen")
                    }
                    // 汽车官方指导价
                    var wholesalePriceStr =
                        if (ValidatorRegistry.getValidator(Any::class).isValid(wholesalePrice) && ValidatorRegistry.getValidator(String::class).isValid(wholesalePrice))
                            // A wholesale price that fails either validator is shown as "0". The
                            // same string is used again below for wholesalePriceTv.
                            wholesalePrice
                        else "0"
                    carOfficialPriceTv.text = wholesalePriceStr

                    //已付定金
                    payedDepositTv.text = "¥ ${deposit}"
                    //尾款
                    finalPayPriceTv.text = "¥ ${finalPaymentShow}"

                    //合计提车费用
                    totalPayTakeTv.text = "¥ ${getCarPay}"

                    //提车门店
                    storeTakeTv.text = supplierName

                    //整车批发价
                    wholePriceTv.text = "¥ ${wholesalePriceStr}"

                    // The monthly-payment block shows only when financeType passes the Int
                    // validator and equals 2.
                    monthlyPayCl.visibility =
                        if (ValidatorRegistry.getValidator(Int::class).isValid(financeType) && (financeType == 2)) View.VISIBLE else View.GONE

                    @ColorInt val orangeColor = Color.parseColor("#FFFF7D22")

                    //首付
                    downPaymentTv.text = buildSpannedString {
                        // Each finance figure is drawn as a bold orange number at 18 sp, converted
                        // to pixels with the system display metrics, followed by a plain label on
                        // the next line. For example, "12000" is drawn above "首付（元）".
                        val downPaymentStr =
                            if (ValidatorRegistry.getValidator(Any::class).isValid(downPayment) && ValidatorRegistry.getValidator(String::class).isValid(downPayment))
                                downPayment
                            else "0.00"
                        inSpans(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            ForegroundColorSpan(orangeColor),
                            AbsoluteSizeSpan(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    18f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            ),
                        ) {
                            append(downPaymentStr)
                        }
                        append("\n首付（元）")
                    }

                    //月供
                    monthlyPayTv.text = buildSpannedString {
                        // A blank monthly payment shows "--" instead of a number; a down payment
                        // that fails validation shows "0.00" above.
                        val monthlyPayStr =
                            if (monthlyPay.isNullOrBlank())
                                "--"
                            else monthlyPay
                        inSpans(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            ForegroundColorSpan(orangeColor),
                            AbsoluteSizeSpan(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    18f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            ),
                        ) {
                            append(monthlyPayStr)
                        }
                        append("\n月供（元）")
                    }

                    //期数
                    payPeriodTv.text = buildSpannedString {
                        // The period must pass both the Any and the Int validator, otherwise "0"
                        // is shown.
                        val payPeriodStr =
                            if (ValidatorRegistry.getValidator(Any::class).isValid(period) && ValidatorRegistry.getValidator(Int::class).isValid(period))
                                period.toString() else "0"

                        inSpans(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            ForegroundColorSpan(orangeColor),
                            AbsoluteSizeSpan(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    18f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            ),
                        ) {
                            append(payPeriodStr)
                        }
                        append("\n期数（期）")
                    }

                    //物流费
                    val logisticsFeeStr =
                        if (ValidatorRegistry.getValidator(Any::class).isValid(logisticsFee) && ValidatorRegistry.getValidator(String::class).isValid(logisticsFee))
                            logisticsFee
                        else "0"
                    logisticsFeeTv.text = "¥ ${logisticsFeeStr}"

                    //服务费
                    val serviceFeeStr =
                        if (ValidatorRegistry.getValidator(Any::class).isValid(serviceFee) && ValidatorRegistry.getValidator(String::class).isValid(serviceFee))
                            serviceFee
                        else "0"
                    takeCarServiceFeeTv.text = "¥ ${serviceFeeStr}"

                    //订单编号
                    var orderIdStr =
                        if (ValidatorRegistry.getValidator(Any::class).isValid(orderId) && ValidatorRegistry.getValidator(Long::class).isValid(orderId))
                            // An order id that fails the Long validator is shown as "0". The copy
                            // button below copies this same string, so it would copy "0" in that
                            // case.
                            orderId.toString()
                        else "0"
                    orderNoTv.text = orderIdStr

                    //下单时间
                    placeOrderTimeTv.text =
                        if (orderTime.isNullOrBlank())
                            "--"
                        else orderTime
                    //订单状态
                    orderStateTv.text =
                        if (orderShowStatusDesc.isNullOrBlank())
                            "--"
                        else orderShowStatusDesc

                    // The listener is set again on every result, so it always copies the latest
                    // order number string.
                    orderNoCopyTv.setOnClickListener {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("订单编号", orderIdStr.toString()))
                        ToastUtils.showShort("复制成功！")
                    }

                    //订单取消
                    cancelOrderTv.visibility =
                        if (orderShowStatus == 1 || orderShowStatus == 2) View.VISIBLE else View.GONE

                    cancelOrderTv.setOnClickListener {
                        orderViewModel.orderId?.let { orderId ->
                            ActivityLauncher.openCancelOrder(this@OrderDetailActivity, orderId)
                        }
                    }

                    //联系门店提车
                    @ColorInt val whiteColor = Color.parseColor("#FFFFFFFF")
                    // Sets the button text that the click handler in initViews switches on, and
                    // stores the supplier phone tag that the store-contact branch reads.
                    when (orderShowStatus) {
                        2 -> {
                            contactStoreTv.setTag(R.id.tag_position_key, supplierPhone)
                            contactStoreTv.text = "联系门店提车"
                        }
                        10 -> contactStoreTv.text = "上传上牌资料"
                        9, 11 -> {
                            contactStoreTv.setTag(R.id.tag_position_key, supplierPhone)
                            contactStoreTv.text = "联系门店提车"
                        }
                        1 -> {
                            // For status 1 the base size drops to the 12 px dimension, but the
                            // bold white span renders "去支付定金" at 16 sp. The combined plain text
                            // matches the deposit branch in the click handler.
                            contactStoreTv.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                resources.getDimensionPixelSize(R.dimen.text_size_12)
                                    .toFloat()
                            )
                            contactStoreTv.text = buildSpannedString {
                                inSpans(
                                    StyleSpan(android.graphics.Typeface.BOLD),
                                    ForegroundColorSpan(whiteColor),
                                    AbsoluteSizeSpan(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_SP,
                                            16f,
                                            Resources.getSystem().displayMetrics
                                        ).toInt()
                                    ),
                                ) {
                                    append("去支付定金")
                                }
                                append("（定金可退）")
                            }
                        }
                    }
                }
            }
        }
        // Turns a prepay response into a payment launch. WeChat gets the whole response as JSON,
        // while Alipay gets only payStr.
        orderViewModel.prepayResult.observe(this) {
            if (it == null) return@observe
            val json = it.toJson()
            // 日志标签取调用处的类名
            val jsonLogTag = Thread.currentThread().stackTrace
                .firstOrNull { element -> !element.isIgnorable }
                ?.let { element -> element.simpleClassName }
            log(LogLevel.DEBUG, jsonLogTag ?: "", "MyOrderFrag info = $json", null)
            if (payType == 1) {
                startPay(json)
            } else {
                val payStr = it.payStr
                val payStrLogTag = Thread.currentThread().stackTrace
                    .firstOrNull { element -> !element.isIgnorable }
                    ?.let { element -> element.simpleClassName }
                log(LogLevel.DEBUG, payStrLogTag ?: "", "MyOrderFrag info = $payStr", null)
                startPay(payStr)
            }
        }
    }

    /**
     * After the SDK reports success, the server is asked whether the order is really paid. The
     * request is bound to ON_DESTROY and shows a loading indicator while it runs.
     */
    @SuppressLint("AutoDispose")
    override fun onPaySucceeded() {
        super.onPaySucceeded()
        carOrderViewModel.queryOrderPayed()
            .`as`(bindLifecycle(lifecycle, Lifecycle.Event.ON_DESTROY))
            .subscribe(object : ActivityObserver<UserNetWorkBean<OrderPayed>>(this, isLoadingShow = true) {
                override fun onSuccess(t: UserNetWorkBean<OrderPayed>) {
                    // Only a true payed flag counts as success: an event is posted, the result
                    // screen is opened with an empty bundle, and this screen closes. A false or
                    // null flag only shows a toast.
                    if (t.userData?.payed == true) {
                        EventBus.getDefault().post(MsgEvent<Any>(1052689))
                        val context: Context = this@OrderDetailActivity
                        val intent = Intent(context, PayResultActivity::class.java).putExtras(bundleOf())
                        context.startActivity(intent)
                        finish()
                    } else {
                        showToast("支付尚未成功")
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * Views and observers are set up first, then the order id is read from the intent, and only
     * then is the first load started with getData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "OrderDetailAct"
        initViews()
        observeViewModels()
        orderViewModel.readOrderIdFromIntent(intent)
        getData()
    }

    /**
     * Stops the countdown and drops any posted reloads, so that neither touches the views after
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.let { it.cancel() }
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Closes this screen when an event carries either of two message codes; a null event or any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MsgEvent<*>?) {
        if (event != null && ((event.msg == 1052688) || (event.msg == 11))) {
            finish()
        }
    }

    /**
     * Starts a detail load only if none is pending. The flag is cleared by the detail observer,
     * not here.
     */
    private fun getData() {
        if (!dataRequested) {
            dataRequested = true
            orderViewModel.loadOrderDetail(this@OrderDetailActivity)
        }
    }

    /**
     * The id is stored on carOrderViewModel before the prepay request, because onPaySucceeded
     * later queries payment status through that view model with no arguments.
     */
    private fun payOrder(orderId: String, payType: Int) {
        carOrderViewModel.orderId = orderId
        orderViewModel.requestPrepay(this@OrderDetailActivity, orderId, payType)
    }

    /**
     * A click on either pay row sets payType; a click elsewhere keeps the previous type. Either
     * way the request goes out once the popup's order id passes the String validator.
     */
    override fun onViewClick(view: View?) {
        val orderId = orderPayPopup?.getOrderId()
        when (view?.id) {
            R.id.wx_pay_ll -> {
                payType = 1
            }
            R.id.alipay_ll -> {
                payType = 2
            }
        }
        if (orderId != null && ValidatorRegistry.getValidator(String::class).isValid(orderId)) {
            payOrder(orderId, payType)
        }
    }
}
