package com.cyravan.suncarshop.bean

import android.os.Parcelable
import l6.d_2

/**
 * valueList may be null as well as empty, and callers should treat both as having no items.
 */
@d_2
data class Spec(
    val specName: String?,
    val valueList: List<SpecItem>?
) : Parcelable
