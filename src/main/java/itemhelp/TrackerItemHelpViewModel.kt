package itemhelp

import app.solvirio.StateViewModel
import app.solvirio.setValue
import app.tracking.TrackingItem
import app.tracking.usecase.FetchTrackingItemUseCase
import welmerio.TrackerItemHelpEvent
import welmerio.TrackerItemHelpState

/**
 * The tracker help page: the screen loads the tracker with [getTracker] and hands it to
 * [onTrackerLoaded], which shows its name, icon and information text.
 */
class TrackerItemHelpViewModel(val getTracker: FetchTrackingItemUseCase) :
    StateViewModel<TrackerItemHelpState, TrackerItemHelpEvent>(TrackerItemHelpState("", "", "")) {

    fun onTrackerLoaded(tracker: TrackingItem) {
        setValue(TrackerItemHelpState(tracker.name, tracker.icon, tracker.information.orEmpty()))
    }
}
