package connectionfailedmodel

/** One-off events of the connection-failed page; it sends none, so there are no cases. */
sealed class TrackerItemConnectionFailedEvent
