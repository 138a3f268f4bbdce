/*
 * Maps a TrackingItem to a UITrackingItem two ways: the simple form keeps only the category, in
 * two slots, with fixed 1 and -1.
 */
package mapper

import app.tracking.TrackingItem
import tracking.item.UITrackingItem

// The tracker lists' item mappers, split out of the release build's merged KotlinReflectUtils.

fun createSimpleInfo(trackingItem: TrackingItem) =
    UITrackingItem(
        null,
        null,
        null,
        trackingItem.category,
        null,
        1,
        null,
        trackingItem.category,
        null,
        -1
    )

/**
 * Image and connection id become null without media or tracker connections; only the first
 * connection counts.
 */
fun createDetailedInfo(trackingItem: TrackingItem) =
    UITrackingItem(
        trackingItem.description,
        trackingItem.mediaItem?.imageUrl,
        trackingItem.explanation,
        trackingItem.id,
        trackingItem.name,
        0,
        trackingItem.capabilities,
        null,
        trackingItem.trackerConnections.firstOrNull()?.id,
        trackingItem.deviceTypeId
    )
