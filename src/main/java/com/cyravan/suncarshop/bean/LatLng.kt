/*
 * Carries a located position plus a private status: 0 means success, 1 means locating, and 2 means
 * failed, which is the default. The chainable calls locating(), fail() and success() set the
 * status. getCityDes turns it into text. A custom Parceler writes the status after the five fields
 * so that it survives parceling, and create must read the values back in the same order.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * 经纬度
 */

@Parcelize
data class LatLng(
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val city: String?,
    val province: String?
) : Parcelable {

    constructor() : this(null, null, null, null, null)

    /**
     * Status is not a constructor property, so equals, hashCode and copy ignore it, and copy()
     * resets it to 2.
     */
    private var status = 2

    fun locating(): LatLng {
        status = 1
        return this
    }

    fun fail(): LatLng {
        status = 2
        return this
    }

    fun success(): LatLng {
        status = 0
        return this
    }

    fun isFail(): Boolean {
        return status == 2
    }

    fun isSuccess(): Boolean {
        return status == 0
    }

    fun getCityDes(): String {
        return when (status) {
            0 -> {
                // On success with a null city, this returns an empty string.
                city ?: ""
            }
            1 -> {
                "定位中"
            }
            2 -> {
                "定位失败"
            }
            else -> ""
        }
    }

    fun toCity(): City {
        return City(city, "", "", province)
    }

    companion object : Parceler<LatLng> {
        override fun LatLng.write(parcel: Parcel, flags: Int) {
            // writeValue keeps a null Double distinct from a number; readValue in create restores
            // it.
            parcel.writeValue(latitude)
            parcel.writeValue(longitude)
            parcel.writeString(address)
            parcel.writeString(city)
            parcel.writeString(province)
            parcel.writeInt(status)
        }

        override fun create(parcel: Parcel): LatLng {
            val latLng = LatLng(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Status is set after construction because the constructor always starts it at 2.
            latLng.status = parcel.readInt()
            return latLng
        }
    }

}
