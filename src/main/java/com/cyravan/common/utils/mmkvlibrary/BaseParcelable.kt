/*
 * Wraps one arbitrary value so it can be written to a Parcel and rebuilt from it. writeToParcel
 * hands the value to Parcel.writeValue, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.cyravan.common.utils.mmkvlibrary

import android.os.Parcel
import android.os.Parcelable

class BaseParcelable(var value: Any?) : Parcelable {

    /**
     * Reads the value back with this class's loader, so readValue can rebuild objects that need a
     * class lookup.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(BaseParcelable::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
    }

    companion object CREATOR : Parcelable.Creator<BaseParcelable> {
        override fun createFromParcel(parcel: Parcel): BaseParcelable {
            return BaseParcelable(parcel)
        }

        override fun newArray(size: Int): Array<BaseParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
