/*
 * Holds identity-document fields plus url and verifyId as immutable values, extending BaseBean.
 */
package com.cyravan.suncarshop.bean

data class OCRInfo(
    val address: String,
    val birthDay: String,
    val gender: String,
    val idNo: String,
    val issuedBy: String,
    val name: String,
    val nation: String,
    val url: String,
    val validityPeriod: String,
    val verifyId: String
) : BaseBean()
