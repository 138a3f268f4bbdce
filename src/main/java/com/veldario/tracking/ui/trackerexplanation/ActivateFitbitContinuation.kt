/*
 * Turns an OAuth token and authorization code into an ActivationCode event on the owning view
 * model.
 */
package com.veldario.tracking.ui.trackerexplanation

import app.solvirio.emitEvent
import oauth.OAuthToken
import tracker.connection.TrackerConnectionExplanationEvent

internal class ActivateFitbitContinuation(
    val viewModel: TrackerConnectionExplanationViewModel,
    val tracker: OAuthToken,
    val authCode: String
) {
    suspend fun invoke() {
        val code = viewModel.repository.createUploadUrl(tracker, authCode)
        // The event is sent only after the repository call returns; if the call throws, no event
        // is emitted.
        viewModel.emitEvent(TrackerConnectionExplanationEvent.ActivationCode(code))
    }
}
