/*
 * Validates the driving-licence data received through an Intent and turns it into server requests.
 * loadFromIntent must run first, because driverOcrInfo is lateinit and both request methods read
 * it. Each request method checks its required fields in a fixed order. It returns an error
 * Observable carrying the first failing field's message, or else sends a Base64-encoded JSON map
 * to ApiHolder.api. checkIdCard also records the outcome of the identity check in isIdCardInvalid,
 * which callers can read afterwards.
 */
package com.cyravan.suncarshop.ui.card.apply

import android.content.Intent
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.CardApplyInfo
import com.cyravan.suncarshop.bean.DriverOCRInfoNullable
import io.reactivex.Observable

class CardApplyViewModel : BaseViewModel() {

    /**
     * Reading this before loadFromIntent throws UninitializedPropertyAccessException.
     */
    lateinit var driverOcrInfo: DriverOCRInfoNullable

    /**
     * Written only by checkIdCard's map step: it becomes true whenever userData is anything but
     * true, including null.
     */
    var isIdCardInvalid = false

    fun submitApply(): Observable<UserNetWorkBean<CardApplyInfo>> {
        val data = driverOcrInfo.data
        // The branches run top to bottom, so only the first missing field is reported. If data is
        // null, every data?.x check is null, so the plate number message wins.
        when {
            data?.plate_no.isNullOrBlank() -> "请输入号牌号码"
            data?.owner.isNullOrBlank() -> "请输入所有人"
            data?.vin.isNullOrBlank() -> "请输入车辆识别代码"
            data?.engine_no.isNullOrBlank() -> "请输入发动机号码"
            data?.register_date.isNullOrBlank() -> "请选择注册日期"
            data?.issue_date.isNullOrBlank() -> "请选择发证日期"
            driverOcrInfo.fullUrl.isNullOrBlank() -> "行驶证图片不存在"
            else -> null
        }?.takeIf { it.isNotBlank() }?.let { return Observable.error(Throwable(it)) }
        // Getting here means every checked field is non-blank, so data is non-null even though it
        // is read with safe calls.
        return ApiHolder.api.getInfoByVin(
            mapOf(
                    "plate_no" to data?.plate_no,
                    "register_date" to data?.register_date,
                    "issue_date" to data?.issue_date,
                    "owner" to data?.owner,
                    "vin" to data?.vin,
                    "license_pic" to driverOcrInfo.fullUrl,
                    "engine_no" to data?.engine_no
                ).toJsonBase64()
        ).compose(ClassCacheTransformer(CardApplyInfo::class.java))
    }

    fun checkIdCard(idNum: String?): Observable<UserNetWorkBean<Boolean>> {
        when {
            idNum.isNullOrBlank() -> "请输入身份证"
            driverOcrInfo.data?.vin.isNullOrBlank() -> "请输入车辆识别代码"
            else -> null
        }?.takeIf { it.isNotBlank() }?.let { return Observable.error(Throwable(it)) }
        val data = driverOcrInfo.data
        // The side effect runs on each emitted response, so isIdCardInvalid reflects only the most
        // recent check.
        return ApiHolder.api.checkIdentity(
            mapOf(
                    "vin" to data?.vin,
                    "idCardNum" to idNum
                ).toJsonBase64()
        ).compose(ClassCacheTransformer(Boolean::class.java))
            .map { orig -> orig.also { isIdCardInvalid = orig.userData != true } }
    }

    fun loadFromIntent(intent: Intent?) {
        // A null intent or a missing extra gives an empty DriverOCRInfoNullable, so later calls
        // fail validation instead of crashing.
        driverOcrInfo = intent?.getParcelableExtra(EXTRA_DRIVER_OCR) ?: DriverOCRInfoNullable()
    }

    companion object {
        /**
         * Senders must use this constant rather than retyping the key.
         */
        const val EXTRA_DRIVER_OCR = "DRIVER_ORC"
    }

}
