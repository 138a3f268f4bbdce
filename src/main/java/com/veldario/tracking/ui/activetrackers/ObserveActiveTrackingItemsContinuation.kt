package com.veldario.tracking.ui.activetrackers

import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's observation of the connected trackers as the coroutine block it launches: runs
 * observeActiveTrackingItems with the view model's use case.
 */
internal class ObserveActiveTrackingItemsContinuation(
    private val useCase: ObserveConnectedTrackingItemsUseCase,
    private val params: Void?,
    private val viewModel: ActiveTrackersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeActiveTrackingItems(useCase, params, viewModel)
    }
}
