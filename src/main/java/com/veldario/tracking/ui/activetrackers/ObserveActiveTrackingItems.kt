/*
 * Turns each list of tracking items emitted by the use case into screen items and publishes them
 * as a new ActiveTrackersState.
 */
package com.veldario.tracking.ui.activetrackers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mapper.createDetailedInfo
import mapper.createSimpleInfo
import app.solvirio.StateViewModel
import app.solvirio.getValue as currentViewState
import app.solvirio.setValue as setViewState
import app.tracking.TrackingItem
import tracking.item.UITrackingItem
import app.usecase.UseCase
import activetrackerstate.ActiveTrackersState as ActiveTrackersViewState
import activetrackerstate.ActiveTrackersEvent

suspend fun observeActiveTrackingItems(
    repository: UseCase<Void, List<TrackingItem>>,
    requestParameters: Void?,
    viewState: StateViewModel<ActiveTrackersViewState, ActiveTrackersEvent>
) {
    // catch sits before collect, so upstream failures go to handleException and the flow then ends
    // without publishing a new state.
    repository.invoke(requestParameters)
        .catch { viewState.handleException(it) }
        .collect { items ->
            // The current state has to belong to this screen.
            viewState.currentViewState() as ActiveTrackersViewState
            // Holds the category of the previous item, and a header is added whenever it changes.
            // Example: categories A, A, B give header A, A1, A2, header B, B1, while A, B, A gives
            // three headers.
            var lastItemName: String? = null
            val uiItems: MutableList<UITrackingItem> = mutableListOf()

            // A header item is inserted before the first item of every category.
            @Suppress("UNCHECKED_CAST")
            (items as List<TrackingItem>).forEach {
                if (lastItemName != it.category) {
                    uiItems += createSimpleInfo(it)
                    lastItemName = it.category
                }
                uiItems += createDetailedInfo(it)
            }

            viewState.setViewState(ActiveTrackersViewState(uiItems))
        }
}
