package servicedetail

/** One-off events of the service detail screen; the screen handles none yet. */
sealed class ServiceDetailEvent
