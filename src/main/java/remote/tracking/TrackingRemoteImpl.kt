package remote.tracking

import app.tracking.Capability
import app.tracking.TrackingItem
import app.tracking.source.TrackingRemote

class TrackingRemoteImpl(private val trackingService: TrackingService): TrackingRemote {

    override suspend fun fetchTracking(): List<TrackingItem> {
        val trackers = trackingService.fetchTrackers()

        // One TrackingItem per raw tracker, in the same order; an empty response gives an empty
        // list.
        return trackers.map { trackerRaw ->
            TrackingItem(
                capabilities = trackerRaw.capabilities?.map {
                    // Missing capability names become empty strings; the third positional argument
                    // is always null here.
                    Capability(
                        id = it.id,
                        name = it.name ?: "",
                        null,
                    )
                } ?: emptyList(),
                category = trackerRaw.category ?: "",
                connected = trackerRaw.connected,
                description = trackerRaw.description ?: "",
                deviceTypeId = trackerRaw.deviceTypeId ?: 5,
                explanation = trackerRaw.explanation ?: "",
                failure = trackerRaw.failure ?: "",
                icon = trackerRaw.icon ?: "",
                id = trackerRaw.id,
                information = trackerRaw.information ?: "",
                name = trackerRaw.name ?: "",
                osTypeId = trackerRaw.osTypeId,
                success = trackerRaw.success,
                null,
                emptyList(),
            )
        }
    }
}
