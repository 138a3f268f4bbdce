/*
 * Awaits a completable use case, then clears isRefreshing on the view model's CheckupState. If the
 * use case throws, the state update is never reached and isRefreshing stays as it was.
 */
package com.veldario.healthprofile.ui.overviewpage

import app.usecase.CompletableUseCase
import app.solvirio.getValue
import app.solvirio.setValue
import healthstate.CheckupState
import kotlinx.coroutines.CoroutineScope

class RefreshCheckupCoroutine(
    private val repository: CompletableUseCase<Any>,
    private val input: Any,
    private val viewModel: HealthProfileOverviewViewModel,
) {
    suspend fun invoke(scope: CoroutineScope): Any {
        repository(input)
        val state = getValue(viewModel) as CheckupState
        setValue(viewModel, state.copy(isRefreshing = false))
        return Unit
    }
}
