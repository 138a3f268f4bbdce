package com.veldario.feed.ui.news

import app.navigation.GoalsNavigator
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle

/** Opens the health profile overview from the news tab on the bundle's page; a checkupId selects that checkup. */
fun GoalsNavigator.openHealthProfileOverviewPage(checkupId: String?, pageParcelables: HealthProfileOverviewPageBundle) {
    val bundle = if (checkupId != null) pageParcelables.copy(checkupId = checkupId) else pageParcelables
    navigate(NewsFragmentDirections.ActionHomeToCheckupDetail(bundle))
}
