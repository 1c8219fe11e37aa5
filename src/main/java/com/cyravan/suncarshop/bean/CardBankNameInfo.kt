/*
 * Bank name, card type, status and validation result for a card, built on BaseBean.
 */
package com.cyravan.suncarshop.bean

data class CardBankNameInfo(
    val bankName: String,
    val cardType: String,
    val stat: String,
    val validated: Boolean
) : BaseBean()
