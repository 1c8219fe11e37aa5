package com.cyravan.suncarshop.bean

import android.os.Parcelable
import app.parcel.c_2

/**
 * Every field is nullable, so callers must handle null for each one.
 */
@c_2
data class ShopTag(
    val companyId: Long?,
    val storeTag: String?,
    val storeTagId: Long?
): Parcelable
