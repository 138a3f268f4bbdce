package addtrackerstate

/** One-off events of the add-tracker view model; it sends none, so there are no cases. */
sealed class AddTrackerViewEvent
