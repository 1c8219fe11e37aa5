/*
 * Holds a comment count and a like state and writes them into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the string first, then for
 * each nullable value a presence int followed by the value.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class DiscoveryBarBaseVo(
        var commentNum: String? = null,
        var hasLiked: Boolean? = null,
        var liked: Int? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentNum)
        // A 0 marks null, and a 1 is followed by the value, so null stays distinct from false or
        // zero.
        if (hasLiked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasLiked == true) 1 else 0)
        }
        if (liked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(liked!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryBarBaseVo> = object : Parcelable.Creator<DiscoveryBarBaseVo> {
            override fun createFromParcel(parcel: Parcel): DiscoveryBarBaseVo {
                // The arguments are read left to right, matching the write order. For example,
                // hasLiked=true and liked=null are read back from the ints 1, 1, 0.
                return DiscoveryBarBaseVo(parcel.readString()
                        , if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                        , if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                )
            }

            override fun newArray(size: Int): Array<DiscoveryBarBaseVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
