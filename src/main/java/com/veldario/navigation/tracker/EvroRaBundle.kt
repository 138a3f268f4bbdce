/*
 * Packs a tracker ID and a tracker connection ID into a Parcel and rebuilds them, in the same
 * order, through the CREATOR field.
 */
package com.veldario.navigation.tracker

import android.os.Parcel
import android.os.Parcelable

data class EvroRaBundle(
    val trackerId: String,
    val trackerConnectionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.trackerId)
        out.writeString(this.trackerConnectionId)
    }

    class EvroRaBundleCreator : Parcelable.Creator<EvroRaBundle> {
        override fun createFromParcel(parcel: Parcel): EvroRaBundle {
            // Both strings are asserted non-null when read, so a parcel holding a null string here
            // throws instead of building the bundle.
            return EvroRaBundle(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvroRaBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvroRaBundle> =
            EvroRaBundleCreator()
    }
}
