package com.veldario.veldario.challenges.ui.invitation

import app.solvirio.emitEvent
import app.usecase.CompletableUseCase

class AcceptInvitationCoroutine(
    private val acceptUseCase: CompletableUseCase<Any>,
    private val input: Any,
    private val viewModel: ChallengeInvitationViewModel
) {
    suspend fun acceptInvitation() {
        // The register event is emitted only if the use case returns without throwing.
        acceptUseCase.invoke(input)
        viewModel.emitEvent(ChallengeInvitationEvent.RegisterRequested)
    }
}
