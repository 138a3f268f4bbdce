package com.veldario.veldario.challenges.ui.participant

import challenge2.ParticipantStatsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.solvirio.StateViewModel
import app.usecase.UseCase

/**
 * Loads the participant's stats and maps them into the state; errors go to the view model.
 */
suspend fun ParticipantDetailsMappingLambda(repository: UseCase<ParticipantStatsUseCase.Params, ParticipantStatsUseCase.StreakBundle>, it: ParticipantStatsUseCase.Params, viewModel: StateViewModel<ChallengeParticipantState, *>, detailsMapper: ChallengeParticipantViewModel) {
    // Catching upstream errors lets this suspend call return normally; the error reaches the view
    // model instead.
    repository.invoke(it).catch {
        ParticipantDetailsMappingErrorLambda(viewModel, it)
    }.collectLatest {
        // collectLatest abandons an unfinished mapping when a newer bundle arrives.
        ParticipantDetailsStateLambda(viewModel, detailsMapper, it)
    }
}
