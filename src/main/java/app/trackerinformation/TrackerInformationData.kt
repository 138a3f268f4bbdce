package app.trackerinformation

import app.tracking.TrackerCapabilityState

/** What the tracker information screen shows: the tracker, its account, last sync and capabilities. */
data class TrackerInformationData(
    val imageUrl: String? = null,
    val name: String? = null,
    val capabilities: List<TrackerCapabilityState>? = null,
    val accountName: String? = null,
    val lastSynced: String? = null,
) {
    // The same fields under the names that the information screen (TrackerInformationFragment) reads.
    val trackerIconUrl: String? get() = imageUrl
    val trackerName: String? get() = name
    val trackerAccount: String? get() = accountName
    val lastUpdate: String? get() = lastSynced
    val trackerCapabilityStates: List<TrackerCapabilityState>? get() = capabilities
}
