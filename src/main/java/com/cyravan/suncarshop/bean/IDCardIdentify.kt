/*
 * Carries identity card fields and an image url, every one a nullable String, so any field may be
 * absent without failing construction.
 */
package com.cyravan.suncarshop.bean

data class IDCardIdentify(
    val address: String?,
    val birthDay: String?,
    val gender: String?,
    val idNo: String?,
    val issuedBy: String?,
    val name: String?,
    val nation: String?,
    val url: String?,
    val validityPeriod: String?,
    val verifyId: String?
)
