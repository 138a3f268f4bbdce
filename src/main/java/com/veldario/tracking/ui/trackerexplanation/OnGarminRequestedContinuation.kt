/*
 * Fetches a string from a single-result use case and stores it in the explanation state as
 * garminRequest, wrapped in OneShotValue.
 */
package com.veldario.tracking.ui.trackerexplanation

import app.data2.OneShotValue
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.SingleUseCase
import tracker.connection.TrackerConnectionExplanationState
import tracker.connection.copy

internal class OnGarminRequestedContinuation(
    val repository : SingleUseCase<Void, String>,
    val input : Void?,
    val viewState : StateViewModel<TrackerConnectionExplanationState, *>
) {
    suspend operator fun invoke() {
        val garminUrl = repository(input)
        // The state is read after the suspending call, so changes made while it ran are kept
        // rather than overwritten.
        val state = viewState.getValue()
        viewState.setValue(
            state.copy(
                garminRequest = OneShotValue(garminUrl)
            )
        )
    }
}
