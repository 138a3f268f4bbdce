/*
 * Wraps a single contest id so it can be passed through a parcel as one string.
 */
package com.veldario.navigation.contest

import android.os.Parcel
import android.os.Parcelable

data class ContestInvitationBundle(
        val contestId: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestInvitationBundle> {
            // A null string in the parcel fails the !! assertion with a NullPointerException.
            override fun createFromParcel(input: Parcel) = ContestInvitationBundle(input.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ContestInvitationBundle?>(size)
        }
    }
}
