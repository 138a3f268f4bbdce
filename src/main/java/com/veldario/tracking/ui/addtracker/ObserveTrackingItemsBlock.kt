package com.veldario.tracking.ui.addtracker

import app.tracking.usecase.ObserveFilteredTrackingItemsUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's observation of the filtered trackers as the coroutine block it launches: runs
 * observeTrackingItems on the view model's use case.
 */
internal class ObserveTrackingItemsContinuation(
    private val useCase: ObserveFilteredTrackingItemsUseCase,
    private val params: Void?,
    private val viewModel: AddTrackerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.observeTrackingItems(params, viewModel)
    }
}
