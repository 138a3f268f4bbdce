package app.tracking

/**
 * The trackers (Fitbit, Garmin, Google Fit ...) that the server offers, with their capabilities.
 * Implemented by remote.tracking.TrackingRemoteImpl.
 */
interface TrackingRemote {
    suspend fun fetchTrackingItems(): List<TrackingItem>
}
