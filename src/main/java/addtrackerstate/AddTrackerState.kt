package addtrackerstate

import tracking.item.UITrackingItem

/**
 * The add-tracker screen: the trackers that can be added, a header item before each category, and
 * the capability filter's options (the all-apps label first); null until they arrive.
 */
data class AddTrackerState(
    val trackingItems: List<UITrackingItem>? = null,
    val options: List<String>? = null
)
