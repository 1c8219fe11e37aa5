/*
 * Carries the sale plan's heading and footer texts, each nullable.
 */
package com.cyravan.suncarshop.bean

data class PlanSaleInfo(
    val footer: String?,
    val mainTitle1: String?,
    val mainTitle2: String?,
    val fenqiFooter: String?
)
