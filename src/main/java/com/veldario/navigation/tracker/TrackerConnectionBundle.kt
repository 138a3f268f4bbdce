/*
 * Moves a tracker ID and an integer device type ID through a Parcel; the creator reads the string
 * first and the int second, mirroring writeToParcel.
 */
package com.veldario.navigation.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackerConnectionBundle(
    val trackerId: String, val deviceTypeId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.trackerId)
        out.writeInt(this.deviceTypeId)
    }

    class TrackerConnectionBundleCreator : Parcelable.Creator<TrackerConnectionBundle> {
        override fun createFromParcel(parcel: Parcel): TrackerConnectionBundle {
            // A null tracker ID in the parcel fails the non-null assertion and throws; the device
            // type ID is read back unchanged.
            return TrackerConnectionBundle(
                parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrackerConnectionBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerConnectionBundle> = TrackerConnectionBundleCreator()
    }
}
