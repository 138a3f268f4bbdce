/*
 * Parcels a contest id, a participation id, two boolean flags and an integer type id, writing and
 * reading them in one fixed order.
 */
package com.veldario.navigation.contest

import android.os.Parcel
import android.os.Parcelable

data class ContestDetailBundle(
    val contestId: String,
    val userParticipationId: String,
    val contestFinished: Boolean,
    val firstStart: Boolean,
    val contestTypeId: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestId)
        out.writeString(userParticipationId)
        // Both flags are written as 1 or 0, contestFinished first and then firstStart; because
        // both are plain ints, swapping the order on either side would silently exchange their
        // values.
        out.writeInt(if (contestFinished) 1 else 0)
        out.writeInt(if (firstStart) 1 else 0)
        out.writeInt(contestTypeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestDetailBundle> {
            override fun createFromParcel(input: Parcel) = ContestDetailBundle(
                    input.readString()!!,
                    input.readString()!!,
                    input.readInt() != 0,
                    input.readInt() != 0,
                    input.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ContestDetailBundle?>(size)
        }
    }
}
