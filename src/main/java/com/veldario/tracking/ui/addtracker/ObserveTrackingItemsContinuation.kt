/*
 * Turns use-case flows into AddTrackerState updates. Each function collects its flow with
 * collectLatest, reads the current state, and writes a new state that replaces only its own part.
 * The tracking-item function keeps the options, and the capabilities function keeps the tracking
 * items. Errors from either flow go to the view model's handleException.
 */
package com.veldario.tracking.ui.addtracker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapper.createDetailedInfo
import mapper.createSimpleInfo
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackingItem
import tracking.item.UITrackingItem
import app.usecase.UseCase
import addtrackerstate.AddTrackerState as ViewState
import addtrackerstate.AddTrackerViewEvent

internal suspend fun <P> UseCase<P, List<TrackingItem>>.observeTrackingItems(
    parameter: P,
    stateViewModel: StateViewModel<ViewState, AddTrackerViewEvent>
) {
    // Suspends until the flow ends. collectLatest cancels an unfinished block when a newer list
    // arrives.
    invoke(parameter)
        .catch { stateViewModel.handleException(it) }
        .collectLatest { trackingItems ->
            val viewState = stateViewModel.getValue()
            val items = ArrayList<UITrackingItem>()
            // a category entry is inserted before each run of items of the same category
            var category: String? = null
            // Categories are compared only with the previous item. So A, B, A yields three
            // headers, while A, A, B yields header, item, item, header, item.
            for (item in trackingItems) {
                if (category != item.category) {
                    items.add(createSimpleInfo(item))
                    category = item.category
                }
                items.add(createDetailedInfo(item))
            }
            stateViewModel.setValue(ViewState(items, viewState.options))
        }
}

internal fun AddTrackerViewModel.fetchListOfCapabilities(allAppsLabel: String) {
    val useCase = onFilteredTrackingItemCapabilitiesUseCase
    val stateViewModel = this
    viewModelScope.launch {
        // The use case is invoked with null as its parameter. Capabilities [Steps, Sleep] become
        // the options [label, Steps, Sleep].
        useCase.invoke(null)
            .catch { stateViewModel.handleException(it) }
            .collectLatest { capabilities ->
                val viewState = stateViewModel.getValue()
                val options = capabilities.toMutableList()
                // the label for all apps and devices is always the first option
                options.add(0, allAppsLabel)
                stateViewModel.setValue(ViewState(viewState.trackingItems, options))
            }
    }
}
