package com.cyravan.suncarshop.bean

import android.os.Parcelable
import l6.d_2

/**
 * Both specKey and specValue are nullable, so callers must handle null for each one.
 */
@d_2
data class SpecItem(
    val specKey: String?,
    val specValue: String?
) : Parcelable
