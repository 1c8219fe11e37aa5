/*
 * Carries a card application check result: next-step permission, message and flags.
 */
package com.cyravan.suncarshop.bean

data class CardApplyInfo(
    val applyInfo: ApplyInfo?,
    val canNext: Boolean?,
    val msg: String?,
    val needToast: Boolean?,
    val needCheck: Boolean?,
    val isSpecialSerial: Boolean?
)
