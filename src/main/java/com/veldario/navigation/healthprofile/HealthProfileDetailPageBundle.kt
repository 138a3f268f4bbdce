/*
 * Parcelable argument pairing a page id with a checkup's string id and integer type id.
 */
package com.veldario.navigation.healthprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthProfileDetailPageBundle(val pageId: String,
                                         val checkupId: String,
                                         val checkupTypeId: Int) : Parcelable
