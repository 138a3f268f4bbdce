/*
 * Fetches raw trackers from the service and maps each to a TrackingItem, replacing null text
 * fields with empty strings, a null capability list with an empty list and a null device type id
 * with 5. Capabilities keep only id and name, with their third field null, and every item's last
 * two arguments are null and an empty list.
 */
package remote.tracking

import app.tracking.Capability
import app.tracking.TrackingItem
import app.tracking.TrackingRemote

class TrackingRemoteImpl(private val trackingService: TrackingService): TrackingRemote {

    override suspend fun fetchTrackingItems(): List<TrackingItem> {
        // Failures of the network call are not caught here and propagate to the caller.
        val trackers = trackingService.fetchTrackers()

        return trackers.map { trackerRaw ->
            TrackingItem(
                trackerRaw.capability?.map {
                    Capability(
                        it.id,
                        it.name ?: "",
                        null,
                    )
                } ?: emptyList(),
                trackerRaw.category ?: "",
                trackerRaw.connected,
                trackerRaw.description ?: "",
                trackerRaw.deviceTypeId ?: 5,
                trackerRaw.explanation ?: "",
                trackerRaw.failure ?: "",
                trackerRaw.icon ?: "",
                trackerRaw.id,
                trackerRaw.information ?: "",
                trackerRaw.name ?: "",
                trackerRaw.osTypeId,
                trackerRaw.success,
                null,
                emptyList(),
            )
        }
    }
}
