/*
 * Wraps a single challenge id so it can be passed through a parcel as one string.
 */
package com.veldario.navigation.challenges.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeInvitationBundle(
    val challengeId: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(challengeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeInvitationBundle> {
            // The !! turns a null string read back from the parcel into a NullPointerException
            // instead of a null id.
            override fun createFromParcel(input: Parcel) = ChallengeInvitationBundle(input.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ChallengeInvitationBundle?>(size)
        }
    }
}
