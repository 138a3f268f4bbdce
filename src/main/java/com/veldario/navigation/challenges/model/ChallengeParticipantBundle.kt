/*
 * Parcels a challenge id, a participant id and an isSelf flag, writing two strings then an int and
 * reading them back in that exact order.
 */
package com.veldario.navigation.challenges.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeParticipantBundle(
        val challengeId: String,
        val participantId: String,
        val isSelf: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(challengeId)
        out.writeString(participantId)
        // isSelf becomes 1 or 0; createFromParcel reads it last, after both strings, and treats
        // any non-zero value as true.
        out.writeInt(if (isSelf) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeParticipantBundle> {
            override fun createFromParcel(input: Parcel) = ChallengeParticipantBundle(
                    input.readString()!!,
                    input.readString()!!,
                    input.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ChallengeParticipantBundle?>(size)
        }
    }
}
