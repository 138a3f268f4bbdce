/*
 * Packs a challenge id, a finished flag and a participant id into a parcel and rebuilds them in
 * the same field order.
 */
package com.veldario.navigation.challenges.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeContainerBundle(
    val challengeId: String,
    val challengeFinished: Boolean,
    val challengeParticipantId: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(challengeId)
        // Stored as 1 or 0; the reader maps any non-zero int back to true.
        out.writeInt(if (challengeFinished) 1 else 0)
        out.writeString(challengeParticipantId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeContainerBundle> {
            override fun createFromParcel(input: Parcel): ChallengeContainerBundle {
                return ChallengeContainerBundle(
                    input.readString()!!,
                    input.readInt() != 0,
                    input.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ChallengeContainerBundle?>(size)
        }
    }
}
