package servicesstate

import app.blocks.ServiceItem
import app.data2.OneShotValue
import checkup.explanation.CheckupExplanation

/**
 * The services screen's state: the service items, whether the list is refreshing, and a tutorial
 * explanation still to be shown once.
 */
data class ServicesState(
    val items: List<ServiceItem> = emptyList(),
    val isRefreshing: Boolean = false,
    val explanation: OneShotValue<CheckupExplanation>? = null,
)
