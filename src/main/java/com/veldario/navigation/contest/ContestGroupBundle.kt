/*
 * Parcels a group id, a contest id, an integer type id and a participation id, and reads them back
 * in write order.
 */
package com.veldario.navigation.contest

import android.os.Parcel
import android.os.Parcelable

data class ContestGroupBundle(
        val groupId: String,
        val contestId: String,
        val contestTypeId: Int,
        val userParticipationId: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(contestId)
        // The int sits between the strings, so the reader must call readString, readString,
        // readInt, readString in that order or every later field shifts.
        out.writeInt(contestTypeId)
        out.writeString(userParticipationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestGroupBundle> {
            override fun createFromParcel(input: Parcel) = ContestGroupBundle(
                    input.readString()!!,
                    input.readString()!!,
                    input.readInt(),
                    input.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ContestGroupBundle?>(size)
        }
    }
}
