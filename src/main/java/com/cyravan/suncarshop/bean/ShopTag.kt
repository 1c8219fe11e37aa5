/*
 * Parcelable store tag holding its text, id and company id, all nullable.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopTag(
    val companyId: Long?,
    val storeTag: String?,
    val storeTagId: Long?
): Parcelable
