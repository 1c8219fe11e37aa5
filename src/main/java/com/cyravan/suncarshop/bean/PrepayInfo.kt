/*
 * Prepay parameters for starting a payment; every field is a required, non-null string.
 */
package com.cyravan.suncarshop.bean

data class PrepayInfo(
    val appId:String,
    val nonceStr:String,
    val packageValue:String,
    val partnerId:String,
    val prepayId:String,
    val sign:String,
    val timeStamp:String,
    val payStr:String
) : BaseBean()
