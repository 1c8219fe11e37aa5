/*
 * Store id with latitude and longitude, made Parcelable by hand, so the Parcel constructor must
 * read fields in the order writeToParcel writes them.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class StoreLatLonInfo(
    val id: Long,
    val latitude: Double,
    val longitude: Double
):Parcelable{
    /**
     * Reads a long then two doubles; swapping either side silently exchanges latitude and
     * longitude.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * Zero declares that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StoreLatLonInfo> {
        override fun createFromParcel(parcel: Parcel): StoreLatLonInfo {
            return StoreLatLonInfo(parcel)
        }

        override fun newArray(size: Int): Array<StoreLatLonInfo?> {
            return arrayOfNulls(size)
        }
    }


}
