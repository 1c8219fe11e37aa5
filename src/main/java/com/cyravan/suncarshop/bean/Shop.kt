package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A store: list and detail data plus the company registration record shown on the detail page.
 * isChecked is declared in the body, so equality (used to drop the checked shop from a page)
 * ignores it.
 */
@Parcelize
data class Shop(
    val id: Long?,
    val shopName: String?,
    val address: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: String?,
    val storeImg: List<String>?,
    val tagUrls: List<String>?,
    val tagUrlsMini: List<String>?,
    val comRegfund: String?,
    val comRegdate: String?,
    val comStatus: String?,
    val legalPerson: String?,
    val operationStartDate: String?,
    val operationEndDate: String?,
    val uniformCode: String?,
    val range: String?
) : Parcelable {
    @IgnoredOnParcel
    var isChecked = false
}
