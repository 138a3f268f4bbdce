package com.veldario.navigation.healthprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * checkupId may be null while checkupImported still carries a value.
 */
@Parcelize
data class HealthProfileOverviewPageBundle(val checkupId: String?,
                                           val checkupImported: Boolean) : Parcelable
