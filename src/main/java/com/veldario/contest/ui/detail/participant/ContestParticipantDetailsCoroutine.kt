/*
 * Starts loading participant details in the view model's scope. Each emitted result is mapped into
 * state, and an error from the flow goes to the error handler instead of ending the coroutine with
 * a crash.
 */
package com.veldario.contest.ui.detail.participant

import androidx.lifecycle.viewModelScope
import contest4.GetContestParticipantDetailsUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun ParticipantViewModel.ContestParticipantDetailsCoroutine(
    useCase: GetContestParticipantDetailsUseCase,
    request: GetContestParticipantDetailsUseCase.ContestParticipantParams,
) {
    viewModelScope.launch {
        useCase(request)
            .catch { ErrorHandlingCoroutine(it) }
            .collect { DetailsMappingCoroutine(it) }
    }
}
