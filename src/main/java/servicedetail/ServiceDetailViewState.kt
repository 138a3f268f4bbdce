package servicedetail

import app.blocks.ServiceItem

/** The service detail screen's state: the service's items to show, and the participant's gender and age that pick its overlay buttons. */
data class ServiceDetailViewState(
    val items: List<ServiceItem> = emptyList(),
    val gender: String? = null,
    val age: String? = null,
)
