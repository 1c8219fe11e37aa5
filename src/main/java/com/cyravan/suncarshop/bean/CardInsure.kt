/*
 * Models one card insurance record, with Gson mapping several JSON keys onto differently named
 * properties.
 */
package com.cyravan.suncarshop.bean

import com.google.gson.annotations.SerializedName

data class CardInsure(
    val id: Long?,
    val applyTime: String?,
    @SerializedName("auditStatus")
    val status: String?,
    val statusColor: String?,
    val rejectReason: String?,
    @SerializedName("coverImg")
    val carImg: String?,
    @SerializedName("catalogname")
    val carModel: String?,
    val carVin: String?,
    @SerializedName("purchaseTime")
    val buyTime: String?,
    @SerializedName("expressNumber")
    val deliveryNO: String?,
    @SerializedName("activationCode")
    val activeNO: String?
){
    /**
     * Non-null view of status, so a missing or null auditStatus yields an empty string.
     */
    val statusDes: String
        get() = status ?: ""
}
