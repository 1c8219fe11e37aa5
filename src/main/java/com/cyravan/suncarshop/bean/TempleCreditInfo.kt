/*
 * Carries a credential set with its expiration, request id and start time, and flattens it into an
 * Android Parcel so the CREATOR companion can rebuild it elsewhere.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TempleCreditInfo(
    val credentials: Credentials?,
    val expiration: String?,
    val expiredTime: Long?,
    val requestId: String?,
    val startTime: Long?
) : BaseBean(), Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Credentials>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Reading is positional, so the write order must match the Parcel constructor exactly; each
     * nullable field gets a presence int first, so a null startTime writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (credentials == null) 0 else 1)
        // Credentials are written inline after their flag and read back through their own creator.
        credentials?.writeToParcel(parcel, flags)
        parcel.writeString(expiration)
        if (expiredTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiredTime)
        }
        parcel.writeString(requestId)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TempleCreditInfo> {
        override fun createFromParcel(parcel: Parcel): TempleCreditInfo {
            return TempleCreditInfo(parcel)
        }

        override fun newArray(size: Int): Array<TempleCreditInfo?> {
            return arrayOfNulls(size)
        }
    }

}
