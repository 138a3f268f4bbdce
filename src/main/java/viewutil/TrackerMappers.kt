package viewutil

import app.cache.tracking2.CachedTrackerConnection
import app.cache.tracking2.CachedTrackingItemFull
import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem

/**
 * A cached tracker with its capabilities, connections and icon as the domain item, field for field
 * as TrackingCacheImpl stores it. Moved out of the unbuilt R8-merged CommonMappers, whose copy names
 * fields the cached item does not have.
 */
fun CachedTrackingItemFull.toTrackerItem(imageUrlRetriever: MediaUrlResolver): TrackingItem {
    val item = cachedTrackingItem
    return TrackingItem(
        cachedCapabilities.orEmpty().map { Capability(it.capabilityId, it.name, it.lastUsedTimestamp) },
        item.category,
        item.connected,
        item.description,
        item.deviceTypeId,
        item.explanation,
        item.failure,
        item.icon,
        item.itemId,
        item.information,
        item.itemName,
        item.osTypeId,
        item.success,
        toMediaItem(mediaItem, item.icon, imageUrlRetriever),
        trackerConnections.orEmpty().map { it.toDomainItem() },
    )
}

/* Moved out of the R8-merged ViewUtilsBase; the cached row's connectionId and lastSyncedTimestamp are the domain id and lastSynced. */
fun CachedTrackerConnection.toDomainItem(): TrackerConnection {
    return TrackerConnection(
        this.connectionId,
        this.deviceTypeId,
        this.accessToken,
        this.refreshToken,
        this.expirationTime,
        this.accountName,
        this.lastSyncedTimestamp,
        this.trackerId
    )
}
