/*
 * Holds the string fields of a bank card recognition result, such as card number, card type,
 * validity date, quality value and request id.
 */
package com.cyravan.suncarshop.bean

data class BankCardOCRInfo(
        val bankInfo: String,
        val borderCutImage: String,
        val cardName: String,
        val cardNo: String,
        val cardNoImage: String,
        val cardType: String,
        val qualityValue: String,
        val requestId: String,
        val validDate: String,
        val warningCode: String,
) : BaseBean()
