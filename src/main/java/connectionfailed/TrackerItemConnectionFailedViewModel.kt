package connectionfailed

import app.solvirio.StateViewModel
import app.solvirio.setValue
import app.tracking.TrackingItem
import app.tracking.usecase.FetchTrackingItemUseCase
import connectionfailedmodel.TrackerItemConnectionFailedEvent
import connectionfailedmodel.TrackerItemConnectionFailedState

/**
 * The connection-failed page: the screen loads the tracker with [getTracker] and hands it to
 * [onTrackerLoaded], which shows its name, icon and failure text.
 */
class TrackerItemConnectionFailedViewModel(val getTracker: FetchTrackingItemUseCase) :
    StateViewModel<TrackerItemConnectionFailedState, TrackerItemConnectionFailedEvent>(TrackerItemConnectionFailedState()) {

    fun onTrackerLoaded(tracker: TrackingItem) {
        setValue(TrackerItemConnectionFailedState(tracker.name, tracker.icon, tracker.failure.orEmpty()))
    }
}
