/*
 * Parcelable holder of a session token and a temporary secret id and key, all nullable.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credentials(
    val sessionToken: String?,
    val tmpSecretId: String?,
    val tmpSecretKey: String?
) : BaseBean(), Parcelable
