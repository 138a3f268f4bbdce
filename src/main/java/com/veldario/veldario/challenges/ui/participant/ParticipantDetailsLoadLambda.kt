package com.veldario.veldario.challenges.ui.participant

import app.challenge2.Challenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.solvirio.StateViewModel
import app.usecase.UseCase

/**
 * Loads the challenge and puts its participant total into the state; errors go to the view model.
 */
suspend fun ParticipantDetailsLoadLambda(repository: UseCase<String, Challenge>, it: String, viewModel: StateViewModel<ChallengeParticipantState, *>) {
    // Upstream errors are caught and handed over, so this call returns normally instead of
    // throwing.
    repository.invoke(it).catch {
        ParticipantDetailsErrorLambda(viewModel, it)
    }.collectLatest {
        // collectLatest cancels an unfinished update when a newer challenge arrives.
        ParticipantTotalLambda(viewModel, it)
    }
}
