/*
 * Holds the tracker-information screen state and does its work in viewModelScope coroutines.
 * Loading starts two coroutines side by side: one observes the tracker and rebuilds the whole
 * state, and the other refreshes the tracker's information and then calls sync. sync requests
 * capability statuses and copies them into the current state, keeping the image, name, account and
 * last sync. Its own handler turns not-authenticated and service-unavailable failures into events.
 * Refresh, disconnect and both re-activation paths each launch one coroutine whose failures go to
 * handleException, and refresh and the re-activation paths end by calling sync.
 */
package com.veldario.tracking.ui.trackerinformation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.contest.ContestRepository
import app.datetime.DateFormatHelper
import app.error.ServiceUnavailableException
import app.trackerinformation.TrackerInformationData
import app.trackerinformation.TrackerInformationEvent
import app.tracking.usecase.RefreshTrackerInformationUseCase
import app.tracking.usecase.RequestTrackerCapabilitiesStatusUseCase
import app.tracking.usecase.SignOutTrackerUseCase
import app.tracking.usecase.TrackerInformationRepository
import app.util3.AppUtils
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import oauth.OAuthNotAuthenticatedException
import oauth.OAuthToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import rewards.activities.RefreshTrackingActivityEntriesUseCase

/**
 * simpleDateFormatter and activityRepository are internal so the extension functions in this
 * package can reach them.
 */
class TrackerInformationViewModel(
  private val observeTrackingItemUseCase: TrackerInformationRepository,
  private val refreshTrackingActivityEntriesUseCase: RefreshTrackingActivityEntriesUseCase,
  private val requestCapabilitiesStatusUseCase: RequestTrackerCapabilitiesStatusUseCase,
  private val refreshTrackerInformationUseCase: RefreshTrackerInformationUseCase,
  private val signOutTrackerUseCase: SignOutTrackerUseCase,
  internal val simpleDateFormatter: DateFormatHelper,
  internal val activityRepository: ContestRepository
) : StateViewModel<TrackerInformationData, TrackerInformationEvent>(TrackerInformationData()) {

  fun refresh(trackerId: String, trackerConnectionId: String) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
      // Passes null as the use case's parameter; sync starts only after this refresh returns.
      refreshTrackingActivityEntriesUseCase(null)
      sync(trackerId, trackerConnectionId)
    }
  }

  /**
   * Launches its own coroutine and returns at once, so callers running inside another coroutine do
   * not wait for the sync to finish.
   */
  fun sync(trackerId: String, trackerConnectionId: String) {
    viewModelScope.launch(
      CoroutineExceptionHandler { _, throwable ->
        val rootCause = AppUtils.getRootCause(throwable)
        // A wrapped not-authenticated exception is recognised by its message
        if (rootCause is OAuthNotAuthenticatedException || throwable.message == "com.veldario.veldario.domain.core.model.OAuthNotAuthenticatedException: OAuthNotAuthenticatedException") {
          emitEvent(TrackerInformationEvent.NotAuthenticated)
        } else if (rootCause is ServiceUnavailableException) {
          emitEvent(TrackerInformationEvent.ServiceUnavailable)
        } else {
          handleException(throwable)
        }
      }
    ) {
      val trackerList = requestCapabilitiesStatusUseCase(
        RequestTrackerCapabilitiesStatusUseCase.Params(
          trackerId = trackerId,
          trackerConnectionId = trackerConnectionId
        )
      )
      // State is read after the request returns, so the kept fields reflect the latest observed
      // tracker rather than the state at launch.
      val currentState = getValue()
      // Uses the same by-name order as the observer, so the list order does not change when sync
      // replaces it.
      val sortedCapabilities = trackerList.sortedWith { o1, o2 ->
        compareValues(
          o1.capabilityName, o2.capabilityName
        )
      }
      // Only capabilities change here; a later emission from the observer will replace them again
      // with its own list.
      setValue(
        TrackerInformationData(
          imageUrl = currentState.imageUrl,
          name = currentState.name,
          capabilities = sortedCapabilities,
          accountName = currentState.accountName,
          lastSynced = currentState.lastSynced))
    }
  }

  /**
   * Shows the tracker with its connection's account and last sync, and refreshes the tracker's
   * information from its source, then syncs it.
   */
  fun loadTrackerInformation(trackerId: String, trackerConnectionId: String) {
    // One handler serves both coroutines; viewModelScope uses a SupervisorJob, so a failure in one
    // does not cancel the other.
    val handler = CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
    viewModelScope.launch(handler) { getTrackingItemCoroutine(trackerId, trackerConnectionId, observeTrackingItemUseCase) }
    // Runs alongside the observer with no ordering between them, so its sync may land before or
    // after the observer's first emission.
    viewModelScope.launch(handler) { getTrackingItemCompletionCoroutine(trackerId, trackerId, refreshTrackerInformationUseCase, trackerConnectionId) }
  }

  /** Signs the connection out; the screen hears Disconnected once it is removed. */
  fun disconnect(trackerId: String, trackerConnectionId: String) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
      disconnectCompletionCoroutine(trackerId, trackerConnectionId, signOutTrackerUseCase)
    }
  }

  /** After Fitbit's sign-in again: stores the connection's new tokens, then syncs. */
  fun activateFitbitAndSync(trackerId: String, trackerConnectionId: String, token: OAuthToken) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
      // The extension takes the connection id first and the tracker id last.
      activateFitbitAndSyncCoroutine(trackerConnectionId, token, trackerId)
    }
  }

  /** After Google's sign-in again (Google Fit keeps no tokens of its own), syncs. */
  fun activateGoogleFitSourceAndSync(trackerId: String, trackerConnectionId: String, account: GoogleSignInAccount?) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
      activateGoogleFitAndSyncCoroutine(trackerConnectionId, trackerId)
    }
  }
}
