package com.veldario.offers.ui.offergroup

import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import domain.offers.usecase.GetOfferGroupUseCase

class OfferGroupLoadCoroutine(
    private val repository: GetOfferGroupUseCase,
    private val requestParam: GetOfferGroupUseCase.RequestParam,
    private val viewState: StateViewModel,
    private val viewModel: OfferGroupViewModel
) {
    suspend fun run() {
        // catch only sees failures from the use case's flow. An exception thrown while handling a
        // result inside collect escapes run instead.
        repository.execute(requestParam)
            .catch { throwable ->
                LoadErrorHandler(
                    viewState,
                    throwable
                )
            }
            .collect { result: GetOfferGroupUseCase.Response ->
                LoadSuccessHandler(
                    viewState,
                    result,
                    viewModel
                )
            }
    }
}
