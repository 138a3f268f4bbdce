/*
 * Observes one tracking item through a flow use case and mirrors each emission into the
 * explanation screen's state. invoke builds the flow, sends upstream errors to the view model's
 * exception handler and gives each item to a handler that copies icon, name, explanation and
 * capabilities into the current state. Both handlers work on the same StateViewModel passed in at
 * construction.
 */
package com.veldario.tracking.ui.trackerexplanation

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackerCapabilityState
import app.tracking.TrackingItem
import app.tracking.usecase.TrackerInformationRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import tracker.connection.TrackerConnectionExplanationState
import tracker.connection.copy

internal class GetTrackingItemContinuation(
    val source : UseCase<TrackerInformationRepository.ObserveTrackingItemParams, TrackingItem>,
    val trackingId: TrackerInformationRepository.ObserveTrackingItemParams,
    val viewState : StateViewModel<TrackerConnectionExplanationState, *>
) {
    suspend operator fun invoke() {
        val flow = source(trackingId)
        val onException = GetTrackingItemErrorHandler(viewState)
        val onResult = GetTrackingItemResultHandler(viewState)
        // catch comes before collectLatest, so it sees only upstream failures, after which the
        // flow completes and collection returns normally; collectLatest cancels a still-running
        // result handler when a newer item arrives.
        flow.catch { error -> onException(this, error) }
            .collectLatest { result -> onResult(result) }
    }

    private class GetTrackingItemErrorHandler(
        private val viewState: StateViewModel<TrackerConnectionExplanationState, *>
    ) {
        /**
         * Nothing is emitted into the collector, so the flow simply ends once the error is handed
         * over.
         */
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            viewState.handleException(error)
        }
    }

    private class GetTrackingItemResultHandler(
        private val viewState: StateViewModel<TrackerConnectionExplanationState, *>
    ) {
        suspend operator fun invoke(result: TrackingItem) {
            // The state is read right before copying, so fields this handler does not set keep
            // their latest values.
            val state = viewState.getValue()
            // A missing mediaItem leaves icon null, and each capability keeps its id and name with
            // the flag fixed to true.
            viewState.setValue(
                state.copy(
                    icon = result.mediaItem?.imageUrl,
                    name = result.name,
                    explanation = result.explanation,
                    // every capability of the tracker is listed as enabled
                    capabilities = result.capabilities.map { capability ->
                        TrackerCapabilityState(
                            capability.id,
                            capability.name,
                            true
                        )
                    }
                )
            )
        }
    }
}
