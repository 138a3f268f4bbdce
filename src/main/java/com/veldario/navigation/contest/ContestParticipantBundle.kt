/*
 * Parcels three ids for a contest participant, an integer type id and an isSelf flag, writing
 * three strings and then two ints.
 */
package com.veldario.navigation.contest

import android.os.Parcel
import android.os.Parcelable

data class ContestParticipantBundle(
        val contestId: String,
        val contestGroupId: String,
        val contestParticipantId: String,
        val contestTypeId: Int,
        val isSelf: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestId)
        out.writeString(contestGroupId)
        out.writeString(contestParticipantId)
        // The type id and isSelf are both ints in the parcel; createFromParcel reads the first as
        // the type and turns the second into a Boolean with != 0, so a written 1 yields isSelf =
        // true.
        out.writeInt(contestTypeId)
        out.writeInt(if (isSelf) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestParticipantBundle> {
            override fun createFromParcel(input: Parcel) = ContestParticipantBundle(
                    input.readString()!!,
                    input.readString()!!,
                    input.readString()!!,
                    input.readInt(),
                    input.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ContestParticipantBundle?>(size)
        }
    }
}
