/*
 * Holds an agent's profile fields and makes them Parcelable by hand, so the object can be written
 * to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the same seven fields in the same order. The strings travel as nullable strings, and the
 * nullable id travels as an int presence flag followed by a long.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

class AgentInfo(
    val agentName: String?,  //代理名
    val agentPhone: String?, //代理电话
    val avatar: String?,     //Url
    val id: Long?,           //id
    val rateTimes: String?,  //评论次数
    val score: String?,      //评论得分
    val introduction: String? //介绍
) : BaseBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the fields or their order here must be mirrored in createFromParcel, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentName)
        dest.writeString(agentPhone)
        dest.writeString(avatar)
        // Flag 0 means a null id and no long follows; flag 1 is followed by the id.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(rateTimes)
        dest.writeString(score)
        dest.writeString(introduction)
    }

    companion object CREATOR : Parcelable.Creator<AgentInfo> {
        override fun createFromParcel(parcel: Parcel): AgentInfo {
            return AgentInfo(
                agentName = parcel.readString(),
                agentPhone = parcel.readString(),
                avatar = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                rateTimes = parcel.readString(),
                score = parcel.readString(),
                introduction = parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for array creation; slots start as null.
         */
        override fun newArray(size: Int): Array<AgentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
