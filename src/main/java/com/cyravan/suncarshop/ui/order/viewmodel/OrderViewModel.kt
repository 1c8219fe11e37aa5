/*
 * Sends the order screens' network requests and publishes each result through its own LiveData.
 * Each request builds its parameters, encodes them as Base64 text, runs the call through the
 * network transformers and mappers, and handles it in a LoadingObserver. On code "200" with a
 * payload, the payload is posted. Otherwise a fallback value is posted (null, LoginCodeInfo(false)
 * or an empty list), and a toast shows the server message when the code is not "200".
 * readOrderIdFromIntent must run before cancelOrder and loadOrderDetail, because both read the
 * shared orderId property instead of taking it as a parameter.
 */
package com.cyravan.suncarshop.ui.order.viewmodel

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiHolder
import app.api.LoadingObserver
import app.net.ArrayDecryptMapper
import app.net.ClassLifecycleCacheTransformer
import app.net.IoSchedulerTransformer
import app.net.ObjectDecryptMapper
import app.net.UnauthorizedCheckMapper
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.CosUploader
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.DriverOCRInfo
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.bean.OrderDetailInfo
import com.cyravan.suncarshop.bean.OrderInfo
import com.cyravan.suncarshop.bean.PrepayInfo
import com.cyravan.suncarshop.utils.HttpUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.google.gson.reflect.TypeToken
import java.io.File
import exception.ApiException

class OrderViewModel : ViewModel() {

    companion object {
        /**
         * Intent extra key that readOrderIdFromIntent reads the order id from.
         */
        const val ORDER_ID_KEY = "orderId"
    }

    /**
     * Stays null until readOrderIdFromIntent sets it; cancelOrder and loadOrderDetail send
     * whatever it holds, null included.
     */
    var orderId: String? = null
    /**
     * Publicly mutable; each loadOrderList call posts a newly built list here, never null.
     */
    var orderListLiveData = MutableLiveData<List<OrderInfo>>()
    /**
     * Private mutable backing fields, exposed read-only through the LiveData properties below so
     * that only this class posts to them.
     */
    private val orderDetailLiveData = MutableLiveData<OrderDetailInfo?>()
    private val prepayLiveData = MutableLiveData<PrepayInfo?>()
    private val cancelLiveData = MutableLiveData<LoginCodeInfo?>()
    private val uploadMaterialsLiveData = MutableLiveData<LoginCodeInfo?>()

    val orderDetailResult: LiveData<OrderDetailInfo?> = orderDetailLiveData
    val prepayResult: LiveData<PrepayInfo?> = prepayLiveData
    val cancelResult: LiveData<LoginCodeInfo?> = cancelLiveData
    val uploadMaterialsResult: LiveData<LoginCodeInfo?> = uploadMaterialsLiveData
    /**
     * Posted only by uploadDriverOcr; null means the request returned no usable result.
     */
    var ocrLiveData = MutableLiveData<DriverOCRInfo?>()


    /**
     * A null intent or a missing extra sets orderId to null and overwrites any earlier value.
     */
    fun readOrderIdFromIntent(intent: Intent?) {
        orderId = intent?.getStringExtra(ORDER_ID_KEY)
    }

    /**
     * Debug log tagged with the first stack frame the logger does not skip.
     * Inline so that the frame found is the caller's own.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun logDebug(message: String) {
        val level = LogLevel.DEBUG
        // Takes the first frame of the current stack that the logger does not mark as ignorable.
        val element = Thread.currentThread().stackTrace.find { !it.isIgnorable }
        val tag = if (element == null) null else element.simpleClassName
        // When no frame qualifies, the tag falls back to an empty string instead of null.
        log(level, tag ?: "", message, null)
    }

    fun uploadMaterials(
        lifecycleOwner: LifecycleOwner, plateNo: String,
        ownerName: String,
        vinNo: String,
        engineNo: String,
        regDate: String,
        getDate: String,
        driverCardImgHttpPath: String,
        insuranceCardImgHttpPath: String,
        ticketCardImgHttpPath: String
    ) {
        // Keys are the request field names; the values go in unchecked, so empty strings are sent
        // as they are.
        val data: MutableMap<String, Any?> = HashMap()
        data["plate_no"] = plateNo
        data["owner"] = ownerName
        data["vin"] = vinNo
        data["engine_no"] = engineNo
        data["register_date"] = regDate
        data["issue_date"] = getDate
        data["license_pic"] = driverCardImgHttpPath
        data["picture"] = insuranceCardImgHttpPath
        data["bill_pic"] = ticketCardImgHttpPath
        // The call is converted through ClassLifecycleCacheTransformer with the caller's lifecycle
        // and the expected payload class. uploadDriverOcr and loadOrderList instead compose
        // IoSchedulerTransformer and the mappers themselves.
        ApiHolder.api
            .uploadUserMaterial(data.toJsonBase64())
            .`as`(ClassLifecycleCacheTransformer(lifecycleOwner.lifecycle, LoginCodeInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<LoginCodeInfo>>(null, true) {
                // Success always posts a non-null value. With code "200" and a payload, the
                // payload is posted with isSendSucceed set to true. With "200" and no payload, or
                // with any other code such as "500" (which also shows a toast),
                // LoginCodeInfo(false) is posted.
                override fun onSuccess(response: UserNetWorkBean<LoginCodeInfo>) {
                    val info = if ("200" == response.code) {
                        if (response.userData != null) {
                            // Marks the server object so observers can tell it apart from the
                            // LoginCodeInfo(false) fallback.
                            response.userData?.isSendSucceed =
                                true
                            logDebug(
                                "requestUpMaterialsData info = " + response.userData?.toJson()
                            )
                            response.userData
                        } else {
                            logDebug("requestUpMaterialsData msg = " + response.msg)
                            LoginCodeInfo(false)
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        LoginCodeInfo(false)
                    }
                    // postValue is used because it can be called from any thread, not just the
                    // main thread.
                    uploadMaterialsLiveData.postValue(info)
                }

                // A failed call only shows a toast and posts nothing, so uploadMaterialsResult
                // keeps its previous value.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }


    /**
     * Takes no LifecycleOwner. The files and names go to HttpUtils.buildFileParts, and the
     * response passes UnauthorizedCheckMapper before ObjectDecryptMapper turns it into
     * DriverOCRInfo.
     */
    fun uploadDriverOcr(mFileList: List<File>, fileNames: List<String>) {

        val parts = HttpUtils.buildFileParts(mFileList, fileNames)
        ApiHolder.api
            .recognizeVehicleLicense(parts)
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(ObjectDecryptMapper(DriverOCRInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<DriverOCRInfo>>(null, true) {
                // Posts the recognised DriverOCRInfo, or null when the code is "200" without a
                // payload or when the code differs, in which case a toast also shows the server
                // message.
                override fun onSuccess(response: UserNetWorkBean<DriverOCRInfo>) {
                    val info = if (response.code == "200") {
                        if (response.userData != null) {
                            logDebug("request OCR info = " + response.userData?.toJson())
                            response.userData
                        } else {
                            logDebug("request OCR msg = " + response.msg)
                            null
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        null
                    }
                    ocrLiveData.postValue(info)
                }

                // Failure posts nothing to ocrLiveData, so observers keep the previous result.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * The orderId parameter shadows the property of the same name; this request uses only the
     * parameter.
     */
    fun requestPrepay(
        lifecycleOwner: LifecycleOwner, orderId: String, payPlat: Int
    ) {
        val data: MutableMap<String, Any> =
            HashMap()
        data["orderId"] = orderId
        // payPlat is sent as the Int given, with no check on its range.
        data["payPlat"] = payPlat
        ApiHolder.api
            .getPrePayId(data.toJsonBase64())
            .`as`(ClassLifecycleCacheTransformer(lifecycleOwner.lifecycle, PrepayInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<PrepayInfo>>(null, true) {
                // Posts the PrepayInfo payload or null on the same rules as the detail and OCR
                // requests.
                override fun onSuccess(response: UserNetWorkBean<PrepayInfo>) {
                    val info = if (response.code == "200") {
                        if (response.userData != null) {
                            logDebug("requestOrderPrePayId info = " + response.userData?.toJson())
                            response.userData
                        } else {
                            logDebug("requestOrderPrePayId msg = " + response.msg)
                            null
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        null
                    }
                    prepayLiveData.postValue(info)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }


    /**
     * Unlike the map-based requests, param is a ready-made string that is only encoded with
     * Base64Utils.encodeUtf8 before sending.
     */
    fun loadOrderList(param: String) {
        // Created once per call and shared by both callbacks, so every outcome posts a list, and a
        // list that failed to load is simply empty.
        val orderList = ArrayList<OrderInfo>()
        ApiHolder.api
            .queryOrder(
                Base64Utils.encodeUtf8(param)
            )
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(
                ArrayDecryptMapper<List<OrderInfo>>(
                    object : TypeToken<List<OrderInfo>>() {}.type
                )
            ).subscribe(object : LoadingObserver<UserNetWorkBean<List<OrderInfo>>>(null, false) {
                override fun onSuccess(response: UserNetWorkBean<List<OrderInfo>>) {
                    if (response.code == "200") {
                        val orderInfoData = response.userData
                        if (orderInfoData == null) {
                            logDebug("orderInfoData msg = " + response.msg)
                        } else {
                            // For example, a "200" response carrying three orders posts a list of
                            // size three, while code "500" shows a toast and posts the empty list.
                            orderList.addAll(orderInfoData)
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                    orderListLiveData.postValue(orderList)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    // Unlike the other requests, failure still posts the empty list so list
                    // observers are always updated.
                    orderListLiveData.postValue(orderList)
                }
            })
    }

    /**
     * Sends the orderId property, so readOrderIdFromIntent must have run first.
     */
    fun cancelOrder(
        lifecycleOwner: LifecycleOwner, reason: String,
        feedbackInfo: String
    ) {
        val data: MutableMap<String, Any?> = HashMap()
        data["orderId"] = orderId
        data["refundReason"] = reason
        // The feedbackInfo key is present only when the String validator accepts reason; otherwise
        // the request carries just orderId and refundReason.
        if (ValidatorRegistry.getValidator(String::class).isValid(reason)) {
            data["feedbackInfo"] = feedbackInfo
        }
        ApiHolder.api
            .cancelOrder(data.toJsonBase64())
            .`as`(ClassLifecycleCacheTransformer(lifecycleOwner.lifecycle, LoginCodeInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<LoginCodeInfo>>(null, true) {
                // Uses the same rules as uploadMaterials: a flagged payload on "200" with data,
                // and LoginCodeInfo(false) in every other success case.
                override fun onSuccess(response: UserNetWorkBean<LoginCodeInfo>) {
                    val info = if ("200" == response.code) {
                        if (response.userData != null) {
                            response.userData?.isSendSucceed = true
                            logDebug("requestOrderCancel info = " + response.userData?.toJson())
                            response.userData
                        } else {
                            logDebug("requestOrderCancel msg = " + response.msg)
                            LoginCodeInfo(false)
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        LoginCodeInfo(false)
                    }
                    cancelLiveData.postValue(info)
                }

                // Failure only shows a toast, so cancelResult is not updated.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * Sends the orderId property as the only key; if it is still null, the null goes into the map
     * that is encoded.
     */
    fun loadOrderDetail(lifecycleOwner: LifecycleOwner) {
        ApiHolder.api
            .getOrderDetail(
                mapOf(
                        "orderId"
                                to orderId
                    ).toJsonBase64()
            )
            .`as`(ClassLifecycleCacheTransformer(lifecycleOwner.lifecycle, OrderDetailInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<OrderDetailInfo>>(null, true) {
                // Posts the OrderDetailInfo payload, or null when it is missing or the code is not
                // "200".
                override fun onSuccess(response: UserNetWorkBean<OrderDetailInfo>) {
                    val info = if ("200" == response.code) {
                        if (response.userData != null) {
                            logDebug("requestOrderDetail info = " + response.userData?.toJson())
                            response.userData
                        } else {
                            logDebug("requestOrderDetail msg = " + response.msg)
                            null
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        null
                    }
                    orderDetailLiveData.postValue(info)
                }

                // Failure only shows a toast and leaves orderDetailResult unchanged.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * Passes the path, the fixed string "material_app" and the possibly null callback on to
     * CosUploader.uploadFile; no LiveData is involved.
     */
    fun cacheMaterialFile(path: String, action: ((String?, String?)->Unit)?) {
        CosUploader.uploadFile(path, "material_app", action)
    }
}
