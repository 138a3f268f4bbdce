/*
 * Parcelable holder for one string, dummy, which defaults to empty; writeToParcel writes it and
 * the nested creator reads it back. The mask constructor tests only the lowest bit, so mask 3 also
 * gives "", while mask 0 with a null dummy throws.
 */
package com.veldario.navigation.dalnero

import android.os.Parcel
import android.os.Parcelable

data class DalneRoMyHeartsBundle(val dummy: String = "") : Parcelable {

    /** Java callers' default form: with bit 1 set in mask, dummy takes its default. */
    constructor(dummy: String?, mask: Int) : this(if (mask and 1 != 0) "" else dummy!!)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(dummy)
    }

    class DalneRoMyHeartsBundleCreator : Parcelable.Creator<DalneRoMyHeartsBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! holds for parcels written by this class, because dummy is non-null; a null
            // string at this position throws.
            DalneRoMyHeartsBundle(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<DalneRoMyHeartsBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DalneRoMyHeartsBundle> = DalneRoMyHeartsBundleCreator()
    }
}
