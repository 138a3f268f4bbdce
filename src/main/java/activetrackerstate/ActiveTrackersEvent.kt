package activetrackerstate

/** One-off events of the connected trackers screen; it handles none, so there are no cases. */
sealed class ActiveTrackersEvent
