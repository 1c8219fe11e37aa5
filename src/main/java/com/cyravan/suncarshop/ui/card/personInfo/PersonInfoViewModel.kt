/*
 * Holds the state of the card application form and builds its server requests. loadFromIntent
 * fills applyInfo, vin and isSpecialSerial, and splits the saved pictures into four indexed slots
 * plus an open list. submitApplication merges those slots back in index order, picks the personal
 * or company fields based on personalCustomer, and sends everything as one Base64 JSON map. The
 * two recognize methods check the image URL locally before calling the OCR endpoints.
 */
package com.cyravan.suncarshop.ui.card.personInfo

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.ApplyInfo
import com.cyravan.suncarshop.bean.BeanDialog
import com.cyravan.suncarshop.bean.CompanyIdCardIdentify
import com.cyravan.suncarshop.bean.IDCardIdentify
import io.reactivex.Observable

class PersonInfoViewModel : BaseViewModel() {

    /** 申卡信息 */
    var applyInfo: ApplyInfo? = null

    /** 车辆识别代码 */
    private var vin: String? = null

    /** 是否特殊车系 */
    var isSpecialSerial = false
        /**
         * Only loadFromIntent changes this value.
         */
        private set

    /** 网络请求其他图片 List */
    var otherPics = ArrayList<String>()

    /** 特殊车系其他图片地址，由于key是图片分类Index，因此用map。 */
    private var picsByIndex = mutableMapOf<Int, String?>()

    /** 个人或企业客户 */
    private val personalCustomerData = MutableLiveData<Boolean>()
    /**
     * The field is exposed read-only, so writes must go through setPersonalCustomer.
     */
    val personalCustomer: LiveData<Boolean> = personalCustomerData

    /** 个人客户参数 */
    var customerName: String? = null
    var customerIdNumber: String? = null

    /** 企业客户参数 */
    var companyName: String? = null
    var companyUSCC: String? = null

    fun submitApplication(
        plateNo: String?,
        concat: String?,
        concatPhone: String?,
        address: String,
        remark: String?,
        urlIdPositive: String?,
        urlIdOpposite: String?,
        urlCompany: String?,
        urlInsure: String?,
        urlBill: String?,
        urlDriveLic: String?,
        ownerPhone: String?,
        isForceSubmit: Boolean = false,
    ): Observable<UserNetWorkBean<BeanDialog>> {
        // Until setPersonalCustomer is called, the applicant is treated as personal.
        val isPersonal = personalCustomerData.value ?: true
        val type = ApplyInfo.typeInt(isPersonal)
        // Example: slots {2:"c", 0:"a"} and otherPics ["x"] give ["a","c","x"]. Null slot values
        // are kept as null entries in the list.
        val otPics = if (isSpecialSerial) picsByIndex.toSortedMap().values.toList() + otherPics else otherPics
        // The VIN from applyInfo takes priority over the one from the Intent extra. forceSubmit is
        // sent as 1 or 0.
        val params = mutableMapOf(
            "vin" to (applyInfo?.vin ?: vin),
            "purchaseType" to type,
            "carLicenseNumber" to plateNo,
            "expressContact" to concat,
            "expressPhone" to concatPhone,
            "expressAddress" to address,
            "remark" to remark,
            "insurancePic" to urlInsure,
            "license" to urlDriveLic,
            "billPic" to urlBill,
            "ownerPhone" to ownerPhone,
            "otherPics" to otPics,
            "forceSubmit" to if (isForceSubmit) 1 else 0
        )
        // Only one group of identity fields goes into the map. The other group's keys are left out
        // entirely rather than sent as null.
        if (isPersonal) {
            params["customerName"] = customerName
            params["customerIdNumber"] = customerIdNumber
            params["idFrontPic"] = urlIdPositive
            params["idBackPic"] = urlIdOpposite
        } else {
            params["companyName"] = companyName
            params["companyUSCC"] = companyUSCC
            params["businessLicensePic"] = urlCompany
        }
        return ApiHolder.api.addSbkApply(params.toJsonBase64())
            .compose(ClassCacheTransformer(BeanDialog::class.java))
    }

    fun setPersonalCustomer(value: Boolean) {
        // This uses LiveData.setValue, so it must be called on the main thread.
        personalCustomerData.value = value
    }

    fun loadFromIntent(intent: Intent?) {
        applyInfo = intent?.getParcelableExtra(EXTRA_APPLY_INFO)
        vin = intent?.getStringExtra(EXTRA_VIN)
        // When the extra is missing or the intent is null, the current value is kept.
        isSpecialSerial = intent?.getBooleanExtra(
            EXTRA_IS_SPECIAL_SERIAL, isSpecialSerial
        ) ?: isSpecialSerial

        // 客户 ID 相关信息
        customerName = applyInfo?.customerName
        customerIdNumber = applyInfo?.customerIdNumber
        companyName = applyInfo?.companyName
        companyUSCC = applyInfo?.companyUSCC

        // 其他图片列表
        val pics = applyInfo?.otherPics
        // An empty or missing list leaves any existing otherPics and slots untouched.
        if (!pics.isNullOrEmpty()) {
            otherPics.clear()
            picsByIndex.clear()
            // With 6 pictures, slots 0 to 3 take pics[0..3] and otherPics takes pics[4] and
            // pics[5]. With 2 pictures, slots 2 and 3 store null.
            if (isSpecialSerial) {
                // 特殊车系，位置0-3
                putOtherPic(0, pics.getOrNull(0))
                putOtherPic(1, pics.getOrNull(1))
                putOtherPic(2, pics.getOrNull(2))
                putOtherPic(3, pics.getOrNull(3))
                // 位置 >= 4
                if (pics.size > 4) {
                    // addAll copies the subList view into otherPics.
                    otherPics.addAll(pics.subList(4, pics.size))
                }
            } else {
                otherPics.addAll(pics)
            }
        }
    }

    /**
     * 企业身份证证识别
     */
    fun recognizeCompanyIdCard(imgUrl: String?): Observable<UserNetWorkBean<CompanyIdCardIdentify>> {
        // A blank URL fails locally, and no request is sent.
        if (imgUrl.isNullOrBlank()) return Observable.error(Throwable("图片地址为空"))
        val param = mapOf("imgUrl" to imgUrl)
        return ApiHolder.api.recognizeBizLicense(param.toJsonBase64())
            .compose(ClassCacheTransformer(CompanyIdCardIdentify::class.java))
    }

    /**
     * 个人身份证证识别
     */
    fun recognizeIdCard(imgUrl: String?, cardSide: String? = null): Observable<UserNetWorkBean<IDCardIdentify>> {
        if (imgUrl.isNullOrBlank()) return Observable.error(Throwable("图片地址为空"))
        // cardSide is put into the map even when it is null.
        val param = mapOf("imgUrl" to imgUrl, "cardSide" to cardSide)
        return ApiHolder.api.recognizeIdCard(param.toJsonBase64())
            .compose(ClassCacheTransformer(IDCardIdentify::class.java))
    }

    /**
     * 赋值特殊车系其他图片, 如果index小于0 或者大于3，则不会存储
     * @param index  合法范围 0 -3
     * @param value 地址Url
     */
    fun putOtherPic(index: Int, value: String?) {
        if (index in 0..3) {
            picsByIndex[index] = value
        }
    }

    /**
     * Indexes outside the stored range return null, matching putOtherPic.
     */
    fun getOtherPic(index: Int) = when (index) {
        in 0..3 -> picsByIndex[index]
        else -> null
    }

    companion object {
        /**
         * The key contains a space, so senders must use this constant.
         */
        const val EXTRA_APPLY_INFO = "APPLY INFO"
        const val EXTRA_VIN = "VIN"
        const val EXTRA_IS_SPECIAL_SERIAL = "isSpecialSerial"
    }

}
