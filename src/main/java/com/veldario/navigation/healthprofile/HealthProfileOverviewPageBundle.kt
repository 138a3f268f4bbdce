package com.veldario.navigation.healthprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * checkupId may be null while checkupImported still carries a value.
 */
@Parcelize
data class HealthProfileOverviewPageBundle(val checkupId: String?,
                                           val checkupImported: Boolean) : Parcelable {
    /** Opens the overview on the given page, where no checkup is selected. */
    constructor(page: HealthProfileOverviewPages) : this(null, false)
}
