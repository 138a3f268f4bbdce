/*
 * Passes an authorization code and redirect URI to one repository call and reports its result as
 * an ActivationCode event.
 */
package com.veldario.tracking.ui.trackerexplanation

import app.solvirio.emitEvent
import tracker.connection.TrackerConnectionExplanationEvent

internal class ActivateGarminContinuation(
    val viewModel: TrackerConnectionExplanationViewModel,
    val authCode: String,
    val redirectUri: String
) {
    suspend fun invoke() {
        val code = viewModel.repository.fetchParticipantImage(authCode, redirectUri)
        // A failure in the suspending call propagates to the caller and this event is skipped.
        viewModel.emitEvent(TrackerConnectionExplanationEvent.ActivationCode(code))
    }
}
