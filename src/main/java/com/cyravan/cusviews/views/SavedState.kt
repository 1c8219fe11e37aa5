/*
 * Stores a SparseArray of Parcelable states on top of a view's base saved state. The array is
 * written after the superclass data and read back in the same order.
 */
package com.cyravan.cusviews.views

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

internal class SavedState : View.BaseSavedState {

    var states: SparseArray<Parcelable>? = null

    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(states)
    }

    /**
     * The ClassLoaderCreator path uses this constructor, so the array's Parcelables are read with
     * the loader the caller supplies.
     */
    private constructor(`in`: Parcel?, loader: ClassLoader?) : super(`in`) {
        states = `in`?.readSparseArray(loader)
    }

    constructor(src: Parcel?) : super(src) {
        states = src?.readSparseArray(SavedState::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object :
            Parcelable.ClassLoaderCreator<SavedState> {
            // The supplied loader is passed straight to readSparseArray, including when it is
            // null.
            override fun createFromParcel(source: Parcel?, loader: ClassLoader?): SavedState? {
                return SavedState(source, loader)
            }

            override fun createFromParcel(`in`: Parcel): SavedState? {
                // This goes through SavedState(Parcel), which uses this class's own loader.
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
