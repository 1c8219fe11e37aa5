/*
 * Holds one purchase application (customer, company, delivery details and image references) as a
 * Parcelable value that the parcelize plugin serializes, plus helpers that convert purchaseType
 * between its integer code, a display label and a person flag, where only 1 means enterprise.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyInfo(
    /*申请日期*/
    val applyTime : String?,
    /*账单图片*/
    val billPic : String?,
    /*营业执照图片*/
    val businessLicensePic : String?,
    val carLicenseNumber : String?,
    /*公司名称*/
    val companyName : String?,
    /*公司社会信用代码*/
    val companyUSCC : String?,
    /*身份证号码*/
    val customerIdNumber : String?,
    /*姓名*/
    val customerName : String?,
    /*快递地址*/
    val expressAddress : String?,
    /*收货人*/
    val expressContact : String?,
    /*收货人电话*/
    val expressPhone : String?,
    /*联系电话*/
    val ownerPhone : String?,
    /*身份证反面图片*/
    val idBackPic : String?,
    /*身份证正面图片*/
    val idFrontPic : String?,
    /*保单图片*/
    val insurancePic : String?,
    /*车牌*/
    val license : String?,
    /*客户属性：1.企业;其他为个人*/
    val purchaseType : Int?,
    val remark : String?,
    val vin : String?,
    /*其他图片*/
    val otherPics : List<String>?
) : Parcelable {

    /*是否是个人：不是企业（包括为空）即为个人*/
    fun isPersonPurchaseType() : Boolean{
        // Null and every code other than 1 count as personal, so 0 or 2 give true.
        return purchaseType == null || purchaseType != 1
    }

    companion object {
        /**
         * Any type other than 1, null included, gets the personal label.
         */
        fun typeDes(type : Int?) : String{
            return when(type){
                1 -> "企业"
                else -> "个人"
            }
        }

        /**
         * Only an explicit false gives 1; true and null both give 0, so
         * typeInt(isPersonPurchaseType()) turns every non-1 code into 0.
         */
        fun typeInt(isPerson : Boolean?) : Int{
            return if (isPerson == false) 1 else 0
        }
    }
}
