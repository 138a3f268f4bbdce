/*
 * Carries verification inputs as a Parcelable: four nullable strings followed by a flag stored as
 * an int. writeToParcel and createFromParcel must keep the same field order. Swapping two string
 * lines in only one of them would silently exchange the values, because every slot is a string.
 */
package com.veldario.navigation.login

import android.os.Parcel
import android.os.Parcelable

data class VerificationFragmentBundle(val email: String?, val phoneNumber:String?, val tempAccessCode: String?, val mailSentAtUtc:String?, val forceVerification: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(email)
        writeString(phoneNumber)
        writeString(tempAccessCode)
        writeString(mailSentAtUtc)
        // Parcel has no boolean slot here, so the flag is written as 1 or 0.
        writeInt(if (forceVerification) 1 else 0)
    }

    class VerificationFragmentBundleCreator: Parcelable.Creator<VerificationFragmentBundle> {
        override fun createFromParcel(parcel: Parcel): VerificationFragmentBundle = with(parcel) {
            VerificationFragmentBundle(
                readString(),
                readString(),
                readString(),
                readString(),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VerificationFragmentBundle?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VerificationFragmentBundle> = VerificationFragmentBundleCreator()
    }
}
