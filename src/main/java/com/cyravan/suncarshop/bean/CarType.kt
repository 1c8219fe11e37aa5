/*
 * Holds four optional strings and implements Parcelable, so a CarType can travel through an
 * Android Parcel, for example inside Intent extras.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class CarType(
    val seriesId: String? = null,
    val seriesName: String? = null,
    val catalogId: String? = null,
    val catalogName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarType> {
        /**
         * Reads the fields in the order writeToParcel writes them; if either order changes, the
         * values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): CarType {
            return CarType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(seriesId)
        out.writeString(seriesName)
        out.writeString(catalogId)
        out.writeString(catalogName)
    }
}
