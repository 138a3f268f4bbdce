package connectionfailed

/** The connection-failed page's navigation argument: the tracker that failed to connect. */
data class TrackerItemConnectionFailedFragmentArgs(val trackerId: String)
