/*
 * Holds one car listing's detail data, with every field nullable, and derives two display strings
 * from it. commissionDes turns maxCommissionForInstallment into two lines of text: a bold red 18sp
 * amount, then a plain label. depositBtnDes builds a plain button label from deposit. Both are
 * recomputed on every read and show dashes when their source is null or blank.
 */
package com.cyravan.suncarshop.bean

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

data class CarDetail(
    val advantage: List<String>?,
    val attention: List<String>?,
    val catalog: String?,
    val commissionForLeft: String?,
    val commissionForFull: String?,
    val maxCommissionForInstallment: String?,
    val deposit: String?,
    val estimatedInsurance: String?,
    val estimatedLicenseFee: String?,
    val estimatedTax: String?,
    val guidePrice: String?,
    val hasFenqi: Boolean?,
    val images: List<String>?,
    val labels: List<String>?,
    val logisticsFee: String?,
    val paramsList: List<CarConfigItem>?, // 车源参数
    val quankuanInfo: PlanSaleInfo?, //全款方案
    val quankuanItems: List<PlanSaleItem>?, //全款方案
    val serviceFee: String?,
    val servicePromise: List<String>?,
    val skuList: List<Sku>?,
    val specList: List<Spec>?,
    val video: List<String>?,
    val wholesalePrice: String?, //批发价
    val qrcodeUrl : String?, //车源二维码
    val shareObj: WxShareObj?,
    val sharePageItem1 : String?,
    val sharePageItem2 : String?,
    val sharePageItem3 : String?,
    val priceName : String?,
    val preferentialPrice : String?,
    val totalFee : String?,
    val coverImg : String?,
    val catalogId : String? = null,
    val seriesId : String? = null,
) {
    //最高佣金文案：加粗、红色、18sp 的金额，下一行为说明
    val commissionDes: CharSequence
        get(){
            val style = SpannableStringBuilder().apply {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFF1A22"))
                val styleSpan = StyleSpan(Typeface.BOLD)
                // A null or blank value such as "  " becomes "--", so the first line reads "--元".
                val commission =if (maxCommissionForInstallment.isNullOrBlank()){
                    "--"
                }else{
                    maxCommissionForInstallment
                }
                // Converts 18sp to pixels with the system display metrics rather than an app
                // context; toInt truncates. For example, a scaled density of 3 gives 54px.
                val sizeSpan = AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            18f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                // The builder is still empty, so start is 0 and the spans cover only the amount
                // and its unit.
                val start = length
                append("${commission}元")
                // The end is exclusive, so the "\n最高佣金" appended afterwards keeps default styling.
                setSpan(styleSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("\n最高佣金")
            }
            // Copies the builder into an immutable SpannedString.
            return SpannedString(style)
        }

    //支付订金xxx元
    val depositBtnDes : CharSequence
        get() = buildString {
            append("支付订金")
            // Blank or null gives "支付订金-元", with a single dash unlike the commission's "--".
            if (deposit.isNullOrBlank()){
                append("-")
            }else{
                append(deposit)
            }
            append("元")
        }

}
