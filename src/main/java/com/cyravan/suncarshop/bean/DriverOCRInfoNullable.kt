/*
 * Parcelable variant of the OCR result in which every field may be null, nesting a
 * DriverOCRDataInfoNullable. The parcel holds url, a presence flag, the nested strings, then
 * fullUrl and verifyId, and createFromParcel reads them in that order.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverOCRInfoNullable(
    val url : String? ,
    val data: DriverOCRDataInfoNullable?,
    val fullUrl: String?,
    val verifyId: String?
) : BaseBean(),Parcelable{
    /**
     * Builds an instance with all four fields null.
     */
    constructor() : this(null,null,null,null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The flag records whether nested data follows: on read, 0 yields null, while 1 makes the
        // reader consume eleven strings before fullUrl.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel,flags)
        }
        parcel.writeString(fullUrl)
        parcel.writeString(verifyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOCRInfoNullable> {
        override fun createFromParcel(parcel: Parcel): DriverOCRInfoNullable {
            return DriverOCRInfoNullable(
                parcel.readString(),
                if (parcel.readInt() == 0) null else DriverOCRDataInfoNullable.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DriverOCRInfoNullable?> {
            return arrayOfNulls(size)
        }
    }
}
