package healthoverlay

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.checkup.usecase.GetCheckupPageUseCase
import app.solvirio.StateViewModel

/**
 * The health profile's overlay block sheet: the rows of one block of a checkup page, which
 * getOverlayBlock collects from getCheckupPage into the state; the block's open event is tracked
 * once through analytics.
 */
class CheckupPageViewModel(
    val getCheckupPage: GetCheckupPageUseCase,
    val analytics: TrackEventAction,
) : StateViewModel<ProfileViewState, Any>(ProfileViewState()) {

    /** Set once the block's open event has been sent, so later pages of the flow don't send it again. */
    var isOpenEventTracked = false

    fun trackEvent(useCase: TrackEventAction, event: AnalyticsEvent2) = invokeWithViewState(useCase, event)
}

/** The sheet's name for the view model. */
typealias OverlayBlockViewModel = CheckupPageViewModel

/** The name getOverlayBlock gives the view model. */
typealias HealthProfileOverlayViewModel = CheckupPageViewModel
