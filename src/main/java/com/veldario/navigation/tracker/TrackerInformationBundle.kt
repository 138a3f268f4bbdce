/*
 * Parcels two tracker ID strings and a navigation flag so they can pass between Android
 * components; the write order in writeToParcel is the exact read order in the creator.
 */
package com.veldario.navigation.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackerInformationBundle(
    val trackerId: String, 
    val trackerConnectionId: String,
    val navigateToCallAfterAddedTracker: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.trackerId)
        out.writeString(this.trackerConnectionId)
        // Written as 1 or 0. createFromParcel gives back true for any non-zero int, so a stored 1
        // becomes true again.
        out.writeInt(if (this.navigateToCallAfterAddedTracker) 1 else 0)
    }

    class TrackerInformationBundleCreator : Parcelable.Creator<TrackerInformationBundle> {
        override fun createFromParcel(parcel: Parcel): TrackerInformationBundle {
            // Reads trackerId, then trackerConnectionId; a null for either one throws.
            return TrackerInformationBundle(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrackerInformationBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerInformationBundle> = TrackerInformationBundleCreator()
    }
}
