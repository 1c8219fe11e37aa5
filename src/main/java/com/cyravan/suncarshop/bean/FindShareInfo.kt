/*
 * Holds the share data for a discover item and lets it travel inside an Android Parcel, for
 * example in an Intent or Bundle. The secondary constructor reads fields back in exactly the order
 * writeToParcel writes them. Strings rely on Parcel's own null handling. Each nullable Long, Int
 * and Boolean is preceded by a 0/1 presence flag. The CREATOR companion rebuilds instances and
 * arrays for the framework.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class FindShareInfo(
    val appSharePath: String?,
    val discoverID: Long?,
    val discoverType: String?,
    val htmlUrl: String?,
    val imageUrl: String?,
    val miniprogramType: Int?,
    val qrCodeUrl: String? = null,
    val title: String?,
    val userName: String?,
    val webpageUrl: String?,
    val withShareTicket: Boolean?,
    val description: String?
) : Parcelable {

    /**
     * Reads must match the write order one for one; a flag of 0 means nothing else was written, so
     * a null discoverID uses up one int and the next readString gets discoverType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appSharePath)
        if (discoverID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(discoverID)
        }
        parcel.writeString(discoverType)
        parcel.writeString(htmlUrl)
        parcel.writeString(imageUrl)
        if (miniprogramType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(miniprogramType)
        }
        parcel.writeString(qrCodeUrl)
        parcel.writeString(title)
        parcel.writeString(userName)
        parcel.writeString(webpageUrl)
        // withShareTicket is written as flag then value, so true gives 1,1, false gives 1,0 and
        // null gives only 0.
        if (withShareTicket == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (withShareTicket) 1 else 0)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR; the Kotlin companion named CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<FindShareInfo> {
        override fun createFromParcel(parcel: Parcel): FindShareInfo {
            return FindShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<FindShareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
