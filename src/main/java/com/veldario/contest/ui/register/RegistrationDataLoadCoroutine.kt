/*
 * Collects the registration data stream for one contest and passes each emission to
 * registrationDataCollect, which applies it to the view model and the state.
 */
package com.veldario.contest.ui.register

import app.contest4.GetContestRegistrationDataUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.solvirio.StateViewModel
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.usecase.UseCase

internal suspend fun registrationDataLoad(
    getContestRegistrationDataUseCase: UseCase<String, GetContestRegistrationDataUseCase.ContestRegistrationBundle>,
    contestId: String?,
    stateViewModel: StateViewModel<ContestRegistrationState, NavigationEvent>,
    viewModel: ContestRegistrationViewModel,
) {
    // catch sees only errors raised by the stream itself and passes them to handleException, so an
    // exception thrown inside the collect block is not handled there. collectLatest would cancel a
    // slower block, but this block never suspends.
    getContestRegistrationDataUseCase(contestId)
        .catch { stateViewModel.handleException(it) }
        .collectLatest { registrationDataCollect(stateViewModel, viewModel, it) }
}
