/*
 * Parcels a challenge registration: an id, a finished flag, an optional participant id and an
 * integer registration type, read back in write order.
 */
package com.veldario.navigation.challenges.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeRegistrationBundle(
    val challengeId: String,
    val challengeFinished: Boolean,
    val participantId: String?,
    val registrationTypeId: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(challengeId)
        out.writeInt(if (challengeFinished) 1 else 0)
        // participantId may be null; writeString accepts null, and the matching readString below
        // hands it on without an assertion, unlike the challenge id.
        out.writeString(participantId)
        // The type id is copied as a raw int with no range check.
        out.writeInt(registrationTypeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeRegistrationBundle> {
            override fun createFromParcel(input: Parcel): ChallengeRegistrationBundle {
                return ChallengeRegistrationBundle(
                    input.readString()!!,
                    input.readInt() != 0,
                    input.readString(),
                    input.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ChallengeRegistrationBundle?>(size)
        }
    }
}
