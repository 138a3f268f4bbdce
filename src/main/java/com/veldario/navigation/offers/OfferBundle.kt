/*
 * Parcelable for an offer reference: a required offerId and three optional group and supplier
 * strings, written in declaration order and rebuilt by the nested creator, which reads them in the
 * same order.
 */
package com.veldario.navigation.offers

import android.os.Parcel
import android.os.Parcelable

data class OfferBundle (val offerId: String, val offerGroupId: String?, val offerGroupName: String?, val offerSupplier: String?) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(offerId)
        writeString(offerGroupId)
        writeString(offerGroupName)
        writeString(offerSupplier)
    }

    class OfferBundleCreator : Parcelable.Creator<OfferBundle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Only offerId is forced non-null; a null in the first slot throws, while the other
            // three pass through as null.
            OfferBundle(readString()!!, readString(), readString(), readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<OfferBundle>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OfferBundle> = OfferBundleCreator()
    }
}
