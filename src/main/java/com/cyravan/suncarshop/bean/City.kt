/*
 * City record that Android can pass through a Parcel, writing and reading its four nullable
 * strings in one fixed order.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class City(
    val cityName: String?,
    val keyword: String?,
    val letter: String?,
    val provinceName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cityName)
        out.writeString(keyword)
        out.writeString(letter)
        out.writeString(provinceName)
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel unpacking looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }
}
