/*
 * Runs one offer group load by invoking the use case with the stored params and collecting its
 * flow. Each emission goes to LoadSuccessHandler, and upstream failures go to LoadErrorHandler.
 * Both handlers write to the same viewState.
 */
package com.veldario.offers.ui.offergroup

import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import domain.offers.usecase.GetOfferGroupUseCase
import offers.OffersGroupState

class OfferGroupLoadCoroutine(
    private val repository: GetOfferGroupUseCase,
    private val requestParam: GetOfferGroupUseCase.GetOfferGroupParams,
    private val viewState: StateViewModel<OffersGroupState, OfferGroupEffect>,
    private val viewModel: OfferGroupViewModel
) {
    suspend fun run() {
        // catch only sees exceptions from the use case flow itself. An exception thrown inside
        // LoadSuccessHandler, or by the cast to GetOfferGroupResponse, propagates out of run.
        repository(requestParam)
            .catch { throwable ->
                LoadErrorHandler(
                    viewState,
                    throwable
                )
            }
            .collect { result ->
                LoadSuccessHandler(
                    viewState,
                    result as GetOfferGroupUseCase.GetOfferGroupResponse,
                    viewModel
                )
            }
    }
}
