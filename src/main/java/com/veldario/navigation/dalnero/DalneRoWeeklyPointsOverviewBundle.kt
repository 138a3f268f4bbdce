/*
 * Parcelable carrying one string, dummy, which defaults to empty, through a Parcel and back. The
 * mask constructor checks only bit 1: mask 1 or 3 discards the passed value for "", and mask 0
 * requires a non-null dummy because of the !!.
 */
package com.veldario.navigation.dalnero

import android.os.Parcel
import android.os.Parcelable

data class DalneRoWeeklyPointsOverviewBundle(val dummy: String = "") : Parcelable {

    /** Java callers' default form: with bit 1 set in mask, dummy takes its default. */
    constructor(dummy: String?, mask: Int) : this(if (mask and 1 != 0) "" else dummy!!)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(dummy)
    }

    class DalneRoWeeklyPointsOverviewBundleCreator : Parcelable.Creator<DalneRoWeeklyPointsOverviewBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the single string slot written above; a parcel holding null here would fail
            // the !! check.
            DalneRoWeeklyPointsOverviewBundle(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<DalneRoWeeklyPointsOverviewBundle>(size)
    }

    companion object {
        /**
         * Static CREATOR field used by Android to rebuild instances of this class.
         */
        @JvmField val CREATOR: Parcelable.Creator<DalneRoWeeklyPointsOverviewBundle> = DalneRoWeeklyPointsOverviewBundleCreator()
    }
}
