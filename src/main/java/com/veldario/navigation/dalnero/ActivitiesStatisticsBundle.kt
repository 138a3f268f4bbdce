/*
 * Parcelable wrapper for one integer capability identifier: writeToParcel writes the int, and the
 * nested creator reads it back into a new instance.
 */
package com.veldario.navigation.dalnero

import android.os.Parcel
import android.os.Parcelable

data class ActivitiesStatisticsBundle(val capabilityId: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(capabilityId)
    }

    class ActivitiesStatisticsBundleCreator : Parcelable.Creator<ActivitiesStatisticsBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ActivitiesStatisticsBundle(readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<ActivitiesStatisticsBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivitiesStatisticsBundle> = ActivitiesStatisticsBundleCreator()
    }
}
