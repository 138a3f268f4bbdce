/*
 * Awaits the completable use case for the request, then clears the view model's loading flag if it
 * is still set.
 */
package com.veldario.veldario.dalnero.ui.activity

import app.usecase.CompletableUseCase
import solvirio.invoke
import app.solvirio.viewState

class RefreshCoroutine(
    private val useCase: CompletableUseCase<Any?>,
    private val request: Any?,
    private val viewModel: DalneRoActivityViewModel
) {

    suspend operator fun invoke(): Unit {
        useCase(request)
        // The check skips writing a copied state when loading is already false.
        if (viewModel.invoke().loading) {
            viewModel.viewState = this.viewModel.invoke().copy(loading = false)
        }
    }
}
