/*
 * Runs the confirm-order screen: onCreate loads order parameters into the view model, fills in the
 * car and deposit summary, wires up the city, payment-method and pay buttons, then loads sale
 * plans into the embedded plan fragment. Submitting copies the form fields, the payment platform
 * (1 for WeChat, 2 for Alipay) and the fragment's financeId into the view model, posts the order,
 * and hands the returned prepay info to WeChat or Alipay. The base class's payment callbacks
 * either open order detail or, after a 200 ms delay, query the paid state and open the result
 * screen. The view model holds the state shared by all these steps.
 */
package com.cyravan.suncarshop.ui.car.order

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.isResultOk
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.OrderPayed
import com.cyravan.suncarshop.bean.PrepayInfo
import com.cyravan.suncarshop.bean.SaleWay
import com.cyravan.suncarshop.ui.base.BasePayActivity
import com.cyravan.suncarshop.ui.city.CitySelectActivity
import com.cyravan.suncarshop.ui.order.OrderDetailActivity
import com.cyravan.suncarshop.utils.PayUtils
import com.cyravan.suncarshop.utils.UserManager
import com.dylanc.longan.TAG
import com.dylanc.longan.TypefaceSpanCompat
import com.dylanc.longan.activityresult.launch
import com.dylanc.longan.activityresult.registerForActivityResult
import com.dylanc.longan.logDebug
import com.dylanc.longan.mainThread
import com.suncars.suncar.R
import com.tencent.bugly.crashreport.CrashReport
import app.databinding2.ConfirmOrderBinding
import exception.ApiException
import app.api.ActivityObserver
import org.greenrobot.eventbus.EventBus
import rx.bindLifecycle

/**
 * 说明: 确认下单页
 */
class ConfirmOrderActivity :
    BasePayActivity<ConfirmOrderBinding>() {

    /**
     * Holds the order parameters, form fields, payPlat and orderId that the submit, pay and query
     * steps read from each other.
     */
    private val viewModel: OrderPayRepository by viewModels()
    /**
     * Assigned in onCreate before bindOrderInfo and loadSaleWays run, because the sale-plan
     * success handler writes to it and submitOrder reads financeId from it.
     */
    private lateinit var payFragment: PayWayChooseFragment

    private var payWay: Int = 0

    /**
     * Ignores the result unless it is OK and carries a City under "CITY". The city name then goes
     * both to the label and to licenseAddress, which is sent with the order.
     */
    private val cityLauncher = registerForActivityResult { result ->
        if (!result.isResultOk()) return@registerForActivityResult
        val city = result.data?.getParcelableExtra<City>("CITY") ?: return@registerForActivityResult
        binding.tvCity.text = city.cityName
        viewModel.licenseAddress = city.cityName
    }

    private fun loadSaleWays() {
        viewModel.getSaleWay().`as`(bindLifecycle(lifecycle)).subscribe(object :
            ActivityObserver<UserNetWorkBean<SaleWay>>(this) {
            override fun onSuccess(result: UserNetWorkBean<SaleWay>) {
                // Stores the loaded plans on the fragment that submitOrder later reads
                // financeId from.
                payFragment.saleWay = result.userData
            }

            // Only shows a toast and does not retry, so saleWay is left as it was.
            override fun onFailure(e: ApiException) {
                showToast("获取购车方案失败")
            }
        })
    }

    private fun bindOrderInfo() {
        val userInfo = UserManager.userInfo
        val customerPhone = userInfo.customerPhone
        // submitOrder reads the phone back from this label, so a missing phone is sent as "-".
        binding.tvPhone.text = if (customerPhone.isNullOrBlank()) "-" else customerPhone

        val param = viewModel.orderParam
        Glide.with(binding.carImage.context).load(param?.carImg).into(binding.carImage)
        // A blank model shows "-", but a null param or null model yields null, which leaves the
        // text empty.
        binding.carModelText.text = param?.carModel?.let { if (it.isBlank()) "-" else it }
        binding.colorText.text = param?.carColor?.let { if (it.isBlank()) "-" else it }

        val spannableString =
            buildSpannedString {
                append("订金：")
                val color = ContextCompat.getColor(this@ConfirmOrderActivity, R.color.color_common)
                val typeface = ResourcesCompat.getFont(this@ConfirmOrderActivity, R.font.font_tit)
                val styleSpan = StyleSpan(Typeface.NORMAL)
                // Converts 19sp to pixels with the system display metrics and truncates the
                // result; at a scaled density of 3.0 this gives 57 px.
                val textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    19f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                /* 字体为空时不设置字体 */
                val spans = if (typeface == null) {
                    arrayOf<Any>(styleSpan, ForegroundColorSpan(color), AbsoluteSizeSpan(textSize))
                } else {
                    arrayOf<Any>(
                        TypefaceSpanCompat(typeface),
                        styleSpan,
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(textSize)
                    )
                }
                // The spans cover only the amount and not the "订金：" prefix; a deposit of 2000
                // shows "¥2000", and a missing one shows "¥-".
                inSpans(*spans) { append("¥${param?.deposit ?: "-"}") }
            }

        binding.prepayText.text = spannableString

        /* 所在市 */
        binding.tvCity.onThrottleClick {
            cityLauncher.launch<CitySelectActivity>()
        }

        /* 选择微信支付 */
        binding.tvPayWx.onThrottleClick {
            // The two options are kept mutually exclusive by hand; submitOrder looks only at
            // tvPayAlipay, so any state other than Alipay checked counts as WeChat.
            binding.tvPayAlipay.isChecked = false
            binding.tvPayWx.isChecked = true
        }

        /* 选择支付宝支付 */
        binding.tvPayAlipay.onThrottleClick {
            binding.tvPayAlipay.isChecked = true
            binding.tvPayWx.isChecked = false
        }

        binding.btnGoPay.onThrottleClick {
            submitOrder()
        }
    }

    /* 提交支付 */
    private fun startPay(payInfo: PrepayInfo?) {
        // With no prepay info the order is shown in detail, and that screen replaces this one.
        if (payInfo == null) {
            showToast("支付失败")
            openOrderDetail()
            return
        }


        logDebug("payInfo = $payInfo")
        /* 跳转到微信 or 支付宝去支付 */
        if (viewModel.payPlat == 1) {
            PayUtils.sendWechatPay(payInfo.toJson(), mWeiXinApi)
        } else {
            val data = payInfo.payStr
            logDebug("payInfo  = $data")
            PayUtils.startPay(data, this@ConfirmOrderActivity, mHandler)
        }
    }

    private fun openOrderDetail() {
        // orderId may still be null here. finish() keeps Back from returning to an order that has
        // already been submitted.
        val intent = Intent(
            this@ConfirmOrderActivity,
            OrderDetailActivity::class.java
        ).putExtras(bundleOf("orderId" to viewModel.orderId))
        startActivity(intent)
        finish()
    }

    private fun submitOrder() {
        // 2 means Alipay and 1 means WeChat, and startPay branches on the same codes.
        viewModel.payPlat = if (binding.tvPayAlipay.isChecked) 2 else 1

        /* 微信支付需要安装微信 */
        if (viewModel.payPlat == 1 && !AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("没有安装微信")
            return
        }

        viewModel.customerName = binding.nameInput.text.toString()
        viewModel.customerPhone = binding.tvPhone.text.toString()
        viewModel.customerIdCard = binding.idCardInput.text.toString()
        // The value comes from the plan fragment, which got its plans from loadSaleWays.
        viewModel.financeId = payFragment.financeId
        viewModel.submitOrder().`as`(bindLifecycle(lifecycle)).subscribe(object :
            ActivityObserver<UserNetWorkBean<PrepayInfo>>(this@ConfirmOrderActivity) {
            override fun onSuccess(result: UserNetWorkBean<PrepayInfo>) {
                startPay(result.userData)
            }

            override fun onFailure(e: ApiException) {
                showToast(e.message)
                // Opens order detail only when the view model already holds a non-blank orderId;
                // otherwise the user stays on this screen and can retry.
                if (viewModel.orderId.isNullOrBlank()) return
                openOrderDetail()
            }
        })
    }

    /**
     * A failed payment still leaves the order in place, so the user is sent to its detail page.
     */
    override fun onPayFailed() {
        super.onPayFailed()
        openOrderDetail()
    }

    @SuppressLint("AutoDispose")
    override fun onPaySucceeded() {
        super.onPaySucceeded()
        // Waits 200 ms on the main thread and then queries the paid state. The subscription is
        // bound to ON_DESTROY, so it is disposed if the activity is destroyed. The CrashReport
        // calls record each step of this flow as caught exceptions.
        mainThread(200L) {
            CrashReport.postCatchedException(Throwable("$TAG==>paySuccess:query order payed start"))
            viewModel.queryOrderPayed()
                .`as`(
                    bindLifecycle(
                        lifecycle,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
                .subscribe(object :
                    ActivityObserver<UserNetWorkBean<OrderPayed>>(
                        this@ConfirmOrderActivity,
                        isLoadingShow = true
                    ) {
                    override fun onSuccess(result: UserNetWorkBean<OrderPayed>) {
                        CrashReport.postCatchedException(Throwable("$TAG==>paySuccess:res success:$result"))
                        // Only an explicit true counts as paid; null data or false shows a toast
                        // and falls back to order detail.
                        if (result.userData?.payed == true) {
                            /* 刷新我的页面订单列表 */
                            EventBus.getDefault()
                                .post(
                                    MsgEvent(
                                        1052689
                                    )
                                )

                            val intent = Intent(
                                this@ConfirmOrderActivity,
                                PayResultActivity::class.java
                            ).putExtras(bundleOf())
                            startActivity(intent)
                            finish()
                        } else {
                            showToast("支付尚未成功")
                            openOrderDetail()
                        }
                    }

                    override fun onFailure(e: ApiException) {
                        // A failed query is reported, shown to the user and then treated like an
                        // unpaid order.
                        CrashReport.postCatchedException(Throwable("$TAG==>exception:$e"))
                        showToast(e.message)
                        openOrderDetail()
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("确认订单")
        // This must come before bindOrderInfo, which reads orderParam to fill in the car summary
        // and deposit.
        viewModel.readOrderParamFromIntent(intent)

        // Takes the fragment hosted in the container view as the payment-plan fragment; this must
        // happen before loadSaleWays so the success handler has a target.
        payFragment = binding.buyWayContainer.getFragment()
        bindOrderInfo()
        loadSaleWays()
    }
}
