/*
 * Holds the state of an order-and-pay flow and turns it into RxJava network calls. Callers fill
 * orderParam (through readOrderParamFromIntent) and the customer fields, then call submitOrder.
 * That validates locally, creates the order, stores its orderId and chains a prepay request that
 * uses payPlat. queryOrderPayed reads the orderId set by that chain, so it only makes sense after
 * a successful submit. Every request body is a map encoded with toJsonBase64, and each response is
 * composed with ClassCacheTransformer for its expected bean class.
 */
package com.cyravan.suncarshop.ui.car.order

import android.content.Intent
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.IdCardNoInfo
import com.cyravan.suncarshop.PhoneInfo
import com.cyravan.suncarshop.bean.OrderId
import com.cyravan.suncarshop.bean.OrderParam
import com.cyravan.suncarshop.bean.OrderPayed
import com.cyravan.suncarshop.bean.PrepayInfo
import com.cyravan.suncarshop.bean.SaleWay
import com.cyravan.suncarshop.utils.UserManager
import io.reactivex.Observable

class OrderPayRepository : BaseViewModel() {

    companion object {
        const val ORDER_PARAM_KEY = "ORDER_PARAM"
    }

    /**
     * Must be set before createOrder or getSaleWay runs. If it is null, skuId, supplierId and
     * agentId are sent as null.
     */
    var orderParam: OrderParam? = null

    var licenseAddress: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerIdCard: String? = null
    var financeId: Long? = null

    var orderId: String? = null
    /**
     * Platform code sent with the prepay request. It defaults to 1.
     */
    var payPlat: Int = 1

    private fun createOrder(): Observable<UserNetWorkBean<OrderId>> {

        // Only the first failing check is reported, in the order name, phone, ID card, city. For
        // example, a set name with an invalid phone and a blank city yields only the phone
        // message. An empty result means every check passed.
        val errMsg = when {
            customerName.isNullOrEmpty() -> "请输入姓名"
            // A null phone or ID card is replaced with an empty string, so the validators always
            // receive a non-null value.
            !ValidatorRegistry.getValidator(PhoneInfo::class)
                .isValid(PhoneInfo(customerPhone ?: "")) -> "手机号不正确"
            !ValidatorRegistry.getValidator(IdCardNoInfo::class)
                .isValid(IdCardNoInfo(customerIdCard ?: "")) -> "身份证格式错误"
            licenseAddress.isNullOrBlank() -> "请选择上牌城市"
            else -> ""
        }

        if (errMsg.isNotBlank()) {
            // A validation failure reaches subscribers as onError, and no network request is made.
            return Observable.error(Throwable(errMsg))
        }
        // The key "getLicenseAddress", type 2 and the explicit null for images are sent exactly as
        // written.
        return ApiHolder.api.createOrder(
            mapOf(
                "customerName" to customerName,
                "customerPhone" to customerPhone,
                "getLicenseAddress" to licenseAddress,
                "skuId" to orderParam?.skuId,
                "supplierId" to orderParam?.supplierId,
                "type" to 2,
                "customerIdCard" to customerIdCard,
                "financeId" to financeId,
                "agentId" to orderParam?.agentId,
                "images" to null,
            ).toJsonBase64()
        ).compose(ClassCacheTransformer(OrderId::class.java))
    }

    private fun getPrepayInfo(orderId: String): Observable<UserNetWorkBean<PrepayInfo>> =
        ApiHolder.api.getPrePayId(
            mapOf(
                "orderId" to orderId,
                "payPlat" to payPlat
            ).toJsonBase64()
        ).compose(ClassCacheTransformer<PrepayInfo>(PrepayInfo::class.java))

    private fun onOrderCreated(it: UserNetWorkBean<OrderId>):
            Observable<UserNetWorkBean<PrepayInfo>> {
        // A missing or blank orderId throws inside flatMap. RxJava turns this into onError for the
        // submitOrder subscriber, so no prepay call is made.
        val id = it.userData?.orderId?.takeIf { it.isNotBlank() } ?: throw Throwable("生成订单失败")
        // Kept for queryOrderPayed.
        orderId = it.userData?.orderId
        UserManager.refreshUserInfo(null)
        return getPrepayInfo(id)
    }

    /**
     * Uses the same type value, 2, as createOrder.
     */
    fun getSaleWay(): Observable<UserNetWorkBean<SaleWay>> = ApiHolder.api.getSkuFinances(
        mapOf(
            "type" to 2,
            "skuId" to orderParam?.skuId
        ).toJsonBase64()
    ).compose(ClassCacheTransformer(SaleWay::class.java))

    fun submitOrder(): Observable<UserNetWorkBean<PrepayInfo>> {
        // The prepay request starts only after createOrder emits. Each emission triggers one
        // getPrepayInfo call.
        val saleWay = createOrder().flatMap { onOrderCreated(it) }
        return saleWay
    }

    fun queryOrderPayed(): Observable<UserNetWorkBean<OrderPayed>> =
        ApiHolder.api.queryOrderPayed(
            mapOf(
                "orderId" to orderId
            ).toJsonBase64()
        ).compose(ClassCacheTransformer(OrderPayed::class.java))


    /**
     * A null intent or a missing extra leaves orderParam null.
     */
    fun readOrderParamFromIntent(intent: Intent?) {
        orderParam =
            intent?.getParcelableExtra<OrderParam>(ORDER_PARAM_KEY)
    }
}
