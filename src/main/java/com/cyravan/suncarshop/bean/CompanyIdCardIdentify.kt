/*
 * Holds ten nullable string fields describing a company, from address and capital to legal
 * representative and validity term.
 */
package com.cyravan.suncarshop.bean

data class CompanyIdCardIdentify(
    val address: String?,
    val capital: String?,
    val certNo: String?,
    val establishDate: String?,
    val legalRepName: String?,
    val name: String?,
    val scope: String?,
    val type: String?,
    val validTerm: String?,
    val verifyId: String?
)
