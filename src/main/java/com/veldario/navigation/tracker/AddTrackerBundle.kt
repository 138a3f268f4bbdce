/*
 * Carries an optional filter string and a navigation flag through an Android Parcel; writeToParcel
 * and the creator must handle the same fields in the same order, or the read values come back
 * shifted.
 */
package com.veldario.navigation.tracker

import android.os.Parcel
import android.os.Parcelable

data class AddTrackerBundle(
    val filter: String?, val navigateToCallAfterAddedTracker: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.filter)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the creator reads any
        // non-zero value as true.
        out.writeInt(if (this.navigateToCallAfterAddedTracker) 1 else 0)
    }

    class AddTrackerBundleCreator : Parcelable.Creator<AddTrackerBundle> {
        override fun createFromParcel(parcel: Parcel): AddTrackerBundle {
            return AddTrackerBundle(
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AddTrackerBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTrackerBundle> = AddTrackerBundleCreator()
    }
}
