package activetrackerstate

/**
 * What a tap on a row of the connected trackers list asks for; the screen observes the adapter's
 * live data of these.
 */
sealed class TrackerState {
    /** Opens the information page of the tracker and its current connection. */
    data class OpenTrackerInformation(@JvmField val trackerId: String, @JvmField val trackerConnectionId: String) : TrackerState()
}
