/*
 * Declares the tracker store's operations. Most are suspending reads and writes keyed by a
 * connection id, so they must be called from a coroutine. The two observe functions do not suspend
 * and hand back flows that emit tracking items.
 */
package app.tracking.cache

import activity.ActivityEntry
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow

/** Local store of the user's trackers: their connections, tracking items and activity entries. */
interface TrackerCache {

    suspend fun updateTrackerConnection(connectionId: String, accountName: String)

    /**
     * Entries are stored per connection and capability; requestActivityEntriesForCapability takes
     * the same pair to read them back.
     */
    suspend fun saveActivityEntries(entries: List<ActivityEntry>, connectionId: String, capabilityId: Int)

    suspend fun updateConnectionState(connectionId: String, accessToken: String?, refreshToken: String?)

    suspend fun requestActivityEntriesForCapability(connectionId: String, capabilityId: Int): List<ActivityEntry>

    fun observeTrackingItem(trackingId: String): Flow<TrackingItem>

    fun observeTrackingItems(): Flow<List<TrackingItem>>

    suspend fun deleteTrackerConnection(connectionId: String)

    suspend fun storeTrackingItems(trackingItems: List<TrackingItem>)

    /**
     * Both the id and the result are nullable, so callers must handle the case where no connection
     * is returned.
     */
    suspend fun requestTrackerConnection(connectionId: String?): TrackerConnection?

    suspend fun updateTrackerTimestamp(connectionId: String, timestamp: Long)

    suspend fun saveTrackingState(deviceTypeId: Int, trackerConnection: TrackerConnection)

    suspend fun requestTrackingItems(): List<TrackingItem>

    suspend fun saveTrackerLastUsedTimestamp(timestamp: Int, trackerId: String)

    suspend fun requestTrackingItem(connectionId: String): TrackingItem?
}
