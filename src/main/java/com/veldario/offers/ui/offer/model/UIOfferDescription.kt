/*
 * Parcelable value for one offer description entry, holding an id, a position, a sub-header and
 * its text.
 */
package com.veldario.offers.ui.offer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UIOfferDescription(
    val id: String,
    val position: Int,
    val subHeader: String,
    val text: String
) : Parcelable
