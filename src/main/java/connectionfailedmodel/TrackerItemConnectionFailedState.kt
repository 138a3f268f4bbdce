package connectionfailedmodel

/** The connection-failed page: the tracker's name, icon and failure text; empty until it is loaded. */
data class TrackerItemConnectionFailedState(
    val name: String = "",
    val icon: String? = null,
    val connectionFailure: String = ""
)
