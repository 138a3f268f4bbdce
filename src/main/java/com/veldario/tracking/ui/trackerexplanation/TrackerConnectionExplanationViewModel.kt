package com.veldario.tracking.ui.trackerexplanation

import androidx.lifecycle.viewModelScope
import app.contest.ContestRepository
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.tracking.usecase.TrackerInformationRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import oauth.OAuthToken
import tracker.connection.TrackerConnectionExplanationEvent
import tracker.connection.TrackerConnectionExplanationState
import tracking.ResetActivityUseCase

/**
 * The tracker connection screen: shows the tracker (name, icon, explanation) and activates it
 * after the provider's sign-in (Fitbit over AppAuth, Google Fit, Garmin). Each activation stores
 * a new connection through the activity repository and sends its id as an ActivationCode event;
 * a failure goes to handleException, and a failed connection step (Garmin's sign-up URL, an
 * activation) also sends ConnectionFailed.
 */
class TrackerConnectionExplanationViewModel(
    val trackingItemUseCase: TrackerInformationRepository,
    val repository: ContestRepository,
    val garminUrlUseCase: ResetActivityUseCase,
) : StateViewModel<TrackerConnectionExplanationState, TrackerConnectionExplanationEvent>(TrackerConnectionExplanationState()) {

    private val exceptionHandler = CoroutineExceptionHandler { _, error -> handleException(error) }

    private val connectionFailed = CoroutineExceptionHandler { _, error ->
        handleException(error)
        emitEvent(TrackerConnectionExplanationEvent.ConnectionFailed)
    }

    /** Follows the tracker in the cache and shows it. */
    fun getTrackingItem(trackerId: String) {
        viewModelScope.launch(exceptionHandler) {
            GetTrackingItemContinuation(trackingItemUseCase, TrackerInformationRepository.ObserveTrackingItemParams(trackerId), this@TrackerConnectionExplanationViewModel)()
        }
    }

    /** Fetches Garmin's sign-up URL; the screen opens it once (garminRequest). */
    fun onGarminRequested() {
        viewModelScope.launch(connectionFailed) {
            OnGarminRequestedContinuation(garminUrlUseCase, null, this@TrackerConnectionExplanationViewModel)()
        }
    }

    fun activateFitbitDevice(token: OAuthToken, trackerId: String) {
        viewModelScope.launch(connectionFailed) { ActivateFitbitContinuation(this@TrackerConnectionExplanationViewModel, token, trackerId).invoke() }
    }

    /** [authCode] is the signed-in Google account's server auth code; without an account nothing is activated. */
    fun activateGoogleFit(authCode: String?, trackerId: String) {
        if (authCode == null) {
            handleException(IllegalStateException("No Google account is signed in"))
            return
        }
        viewModelScope.launch(connectionFailed) { ActivateGoogleFitContinuation(this@TrackerConnectionExplanationViewModel, authCode, trackerId).invoke() }
    }

    /** [requestToken] is the OAuth request token that Garmin's sign-in handed back. */
    fun activateGarminDevice(requestToken: String, trackerId: String) {
        viewModelScope.launch(connectionFailed) { ActivateGarminContinuation(this@TrackerConnectionExplanationViewModel, requestToken, trackerId).invoke() }
    }
}
