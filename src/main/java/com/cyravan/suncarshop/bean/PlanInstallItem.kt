/*
 * Describes one installment plan and formats its amounts for display. Gson fills the fields and
 * maps four of them from differently named JSON keys. Each computed property reads the raw strings
 * on every access and swaps a null or blank value for "--". It then adds the yuan sign or the
 * period suffix.
 */
package com.cyravan.suncarshop.bean

import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.styleText
import com.dylanc.longan.getCompatColor
import com.google.gson.annotations.SerializedName
import com.suncars.suncar.R

data class PlanInstallItem(

    val agentCommission: String?,
    val financeType: String?,
    val id: Int?,
    //利率
    val interestRate: String?,
    val spuId: Int?,

    val supplierServiceFee: String?,
    @SerializedName("downPayment")
    val firstPay:String?,
    @SerializedName("monthlyPay")
    val monthPay:String?,
    @SerializedName("period")
    val installmentsNum:String?,
    @SerializedName("finalPayment")
    val finalPay:String?,
) {
    private companion object{
        /**
         * Text size handed to styleText for the down payment, with bold off and the common color.
         */
        const val defSize:Int = 12
    }
    val firstPayDes: CharSequence
        get() =
            ("¥"+ (if(firstPay.isNullOrBlank()) "--" else firstPay)).styleText(
                textSizeSp = defSize, isBold = false, textColor = Utils.getApp().getCompatColor(R.color.color_common)
            )
    /**
     * For example, "12" gives "12期" and null gives "--期".
     */
    val installmentsNumDes:CharSequence
        get() = (if(installmentsNum.isNullOrBlank()) "--" else installmentsNum) +"期"

    val monthPayDes:CharSequence
        get() = "¥"+(if(monthPay.isNullOrBlank()) "--" else monthPay)

    val finalPayDes:CharSequence
        get() = "¥"+(if(finalPay.isNullOrBlank()) "--" else finalPay)

}
