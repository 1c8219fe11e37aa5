/*
 * Parcelable key and value pair, both nullable, listed inside a Spec.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecItem(
    val specKey: String?,
    val specValue: String?
) : Parcelable
