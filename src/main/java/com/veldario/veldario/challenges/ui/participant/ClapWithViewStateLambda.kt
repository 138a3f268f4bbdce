package com.veldario.veldario.challenges.ui.participant

import app.solvirio.emitEvent
import app.solvirio.viewState
import app.usecase.CompletableUseCase
import app.challenge5.ChallengeClapUseCase

/**
 * Runs the clap use case, then emits a clap event with the participant's name.
 */
suspend fun ClapWithViewStateLambda(usecase: CompletableUseCase<ChallengeClapUseCase.Params>, it: ChallengeClapUseCase.Params, viewStateHolder: ChallengeParticipantViewModel) {
    usecase.invoke(it)
    // Sent only after the use case returns; if it throws, no clap event is emitted.
    viewStateHolder.emitEvent(ParticipantEvent.DisplaySuccessFullClap(viewStateHolder.viewState.participantName))
}
