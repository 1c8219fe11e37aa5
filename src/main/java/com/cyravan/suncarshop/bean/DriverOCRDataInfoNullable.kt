/*
 * Holds nullable vehicle-registration fields such as plate_no, engine_no and vin, and sends them
 * between Android components through a Parcel. writeToParcel writes all eleven strings in
 * constructor order, and createFromParcel reads them back by position, so the two lists must stay
 * aligned.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverOCRDataInfoNullable(
    val address: String?,
    var engine_no: String?,
    var issue_date: String?,
    val model: String?,
    var owner: String?,
    var plate_no: String?,
    var register_date: String?,
    val seal: String?,
    val use_character: String?,
    val vehicle_type: String?,
    var vin: String?
) : Parcelable {

    /**
     * writeString accepts null, so any field may be absent; adding, removing or reordering a field
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(engine_no)
        parcel.writeString(issue_date)
        parcel.writeString(model)
        parcel.writeString(owner)
        parcel.writeString(plate_no)
        parcel.writeString(register_date)
        parcel.writeString(seal)
        parcel.writeString(use_character)
        parcel.writeString(vehicle_type)
        parcel.writeString(vin)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOCRDataInfoNullable> {
        /**
         * The first readString fills address and the eleventh fills vin; swapping two lines would
         * silently exchange values such as plate_no and owner.
         */
        override fun createFromParcel(parcel: Parcel): DriverOCRDataInfoNullable {
            return DriverOCRDataInfoNullable(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DriverOCRDataInfoNullable?> {
            return arrayOfNulls(size)
        }
    }

}
