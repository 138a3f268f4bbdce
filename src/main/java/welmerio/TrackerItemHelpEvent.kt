package welmerio

/** One-off events of the tracker help page; it sends none, so there are no cases. */
sealed class TrackerItemHelpEvent
