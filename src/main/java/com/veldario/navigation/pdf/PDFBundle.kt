/*
 * Parcelable wrapper for one non-null path string, written by writeToParcel and restored by the
 * nested creator.
 */
package com.veldario.navigation.pdf

import android.os.Parcel
import android.os.Parcelable

data class PDFBundle(val path: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(path)
    }

    class PDFBundleCreator : Parcelable.Creator<PDFBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Since path is non-null, data written by this class never trips the !!.
            PDFBundle(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<PDFBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PDFBundle> = PDFBundleCreator()
    }
}
