/*
 * Holds a user's profile plus optional agent details as a Parcelable value that can be passed
 * between Android components.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val msgCount: Int,
    val customerPhone: String,
    val wxName: String,
    val id: Int,
    val certificateStatus: Int,
    val avatar: String,
    val intro: String,
    var agent: AgentInfo? = null
) :Parcelable{
    /**
     * Unlike the primary default of null, this fills agent with an AgentInfo.
     */
    constructor():this(0,"","",0,0,"","",AgentInfo("","","",0L,"","",""))

}
