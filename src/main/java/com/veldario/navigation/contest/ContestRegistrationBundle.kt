/*
 * Parcels a contest id, a finished flag, an optional participant id and an integer registration
 * type in a fixed order, with the same layout as the challenge registration.
 */
package com.veldario.navigation.contest

import android.os.Parcel
import android.os.Parcelable

/**
 * The secondary constructor takes participantId before contestId, the reverse of the primary
 * order: ("p", "c") yields contestId "c", contestFinished false, participantId "p" and
 * registrationTypeId 3.
 */
data class ContestRegistrationBundle(
    val contestId: String,
    val contestFinished: Boolean,
    val participantId: String?,
    val registrationTypeId: Int
): Parcelable {

    /** The registration opened as a participation's settings (type 3), as the contest detail opens it. */
    constructor(participantId: String, contestId: String) : this(contestId, false, participantId, 3)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestId)
        out.writeInt(if (contestFinished) 1 else 0)
        // A null participantId survives the round trip, because its readString result is passed on
        // without !!.
        out.writeString(participantId)
        out.writeInt(registrationTypeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestRegistrationBundle> {
            override fun createFromParcel(input: Parcel): ContestRegistrationBundle {
                return ContestRegistrationBundle(
                    input.readString()!!,
                    input.readInt() != 0,
                    input.readString(),
                    input.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ContestRegistrationBundle?>(size)
        }
    }
}
