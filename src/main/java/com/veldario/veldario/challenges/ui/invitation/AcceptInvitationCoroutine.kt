/*
 * Runs the accept use case with the stored params and, only if that suspending call returns
 * without throwing, emits RegisterRequested through the view model.
 */
package com.veldario.veldario.challenges.ui.invitation

import app.solvirio.emitEvent
import app.challenge5.AcceptChallengeUseCase
import app.usecase.CompletableUseCase

class AcceptInvitationCoroutine(
    private val acceptUseCase: CompletableUseCase<AcceptChallengeUseCase.Params>,
    private val input: AcceptChallengeUseCase.Params,
    private val viewModel: ChallengeInvitationViewModel
) {
    suspend fun acceptInvitation() {
        acceptUseCase.invoke(input)
        viewModel.emitEvent(ChallengeInvitationEvent.RegisterRequested)
    }
}
