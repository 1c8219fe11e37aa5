/*
 * Carries an order's chosen car, sku, supplier, agent and deposit between Android components
 * through a hand-written Parcelable. writeToParcel writes the three strings, then each nullable
 * number as an int flag (0 for null, 1 followed by the value). Creator.createFromParcel reads back
 * in exactly that order, so the two must change together.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderParam
constructor( val carImg:String?,val carModel:String?,val carColor:String?,
             val skuId:Long?,val supplierId:Long?,val agentId:Long?,val deposit:Float?):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.carImg)
        out.writeString(this.carModel)
        out.writeString(this.carColor)
        // Nullable values are written as a presence flag followed by the value
        if (skuId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(skuId);
        }
        if (supplierId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(supplierId);
        }
        if (agentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(agentId);
        }
        if (deposit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(deposit);
        }
    }

    // No file descriptors are written, so no special contents are reported.
    override fun describeContents(): Int =0

    class Creator : Parcelable.Creator<OrderParam>{
        override fun createFromParcel(parcel: Parcel): OrderParam {
            // Kotlin evaluates arguments left to right, so reads match write order; a null skuId
            // reads flag 0 and moves straight to supplierId's flag.
            return OrderParam(parcel.readString(),parcel.readString(),parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat())
        }

        override fun newArray(size: Int): Array<OrderParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderParam> = Creator()
    }
}
