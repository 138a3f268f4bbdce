package activetrackerstate

import tracking.item.UITrackingItem

/**
 * The connected trackers screen: a header item before each category's trackers; null until the
 * first list arrives, empty when no tracker is connected.
 */
data class ActiveTrackersState(
    val items: List<UITrackingItem>? = null
)
