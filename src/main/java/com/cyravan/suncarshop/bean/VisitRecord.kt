/*
 * Parcelable record of a single store visit.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so any value may be absent.
 */
@Parcelize
data class VisitRecord(
    val certifiedUrl: String?,
    val companyStatus: String?,
    val isCertified: Boolean?,
    val result: String?,
    val salesmanAvatar: String?,
    val salesmanName: String?,
    val storeId: Long?,
    val visitTime: String?
) : Parcelable
