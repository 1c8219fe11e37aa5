/*
 * Parcelable named specification grouping a nullable list of SpecItem key-value entries.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Spec(
    val specName: String?,
    val valueList: List<SpecItem>?
) : Parcelable
