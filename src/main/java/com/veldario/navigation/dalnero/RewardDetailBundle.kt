/*
 * Parcelable pair of a required reward id and an optional redemption id, written as two strings in
 * a fixed order and read back in that same order by the nested creator.
 */
package com.veldario.navigation.dalnero

import android.os.Parcel
import android.os.Parcelable

data class RewardDetailBundle(val idReward: String, val idRedemption: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(idReward)
        // May write null, which readString returns unchanged on the read side.
        writeString(idRedemption)
    }

    class RewardDetailBundleCreator : Parcelable.Creator<RewardDetailBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The first read must be idReward: a null in that slot fails the !!, while the second
            // may be null.
            RewardDetailBundle(readString()!!, readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<RewardDetailBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardDetailBundle> = RewardDetailBundleCreator()
    }
}
