/*
 * Extension functions that start the participant screen's work in viewModelScope. handleActions
 * launches two coroutines, one for the challenge details and one for the participant's stats, each
 * with its own exception handler. It then triggers the refresh through invokeWithViewState without
 * waiting for them. cheer and clap each launch one coroutine with the same handler type.
 */
package com.veldario.veldario.challenges.ui.participant

import androidx.lifecycle.viewModelScope
import app.challenge5.ChallengeCheerUseCase
import app.challenge5.ChallengeClapUseCase
import app.solvirio.emitEvent
import app.solvirio.viewState
import app.usecase.UseCase
import challenge2.ParticipantStatsUseCase
import challenge2.RefreshChallengeParticipantUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * What the participant screen asks of its view model: the challenge's total and the participant's
 * stats flow into the state, the participation is refreshed, and cheer and clap are sent with
 * their snackbar events.
 */
fun ChallengeParticipantViewModel.handleActions(challengeId: String, participantId: String) {
    viewModelScope.launch(ParticipantExceptionHandler(CoroutineExceptionHandler, this)) {
        ParticipantDetailsLoadLambda(observeChallengeUseCase, challengeId, this@handleActions)
    }
    // A separate launch under viewModelScope's supervisor job, so a failure here does not cancel
    // the details coroutine.
    viewModelScope.launch(ParticipantFailureHandler(CoroutineExceptionHandler, this)) {
        // Generics are erased, so this cast is not checked at runtime. A use case of other type
        // arguments would fail only when its values are used.
        @Suppress("UNCHECKED_CAST")
        val stats = observeParticipantDetailsUseCase as UseCase<ParticipantStatsUseCase.Params, ParticipantStatsUseCase.StreakBundle>
        ParticipantDetailsMappingLambda(stats, ParticipantStatsUseCase.Params(participantId, challengeId), this@handleActions, this@handleActions)
    }
    // launch returns at once, so this refresh starts before either observation has produced
    // anything.
    invokeWithViewState(refreshParticipantUseCase, RefreshChallengeParticipantUseCase.Params(challengeId, participantId))
}

fun ChallengeParticipantViewModel.cheer(challengeId: String, participantId: String) {
    viewModelScope.launch(ParticipantExceptionHandler(CoroutineExceptionHandler, this)) {
        cheerUseCase(ChallengeCheerUseCase.Params(challengeId, participantId))
        // Emitted only if cheerUseCase returns without throwing. A throw skips the event and
        // reaches the handler. The name is read from the state at that moment.
        emitEvent(ParticipantEvent.DisplaySuccessFullCheer(viewState.participantName))
    }
}

fun ChallengeParticipantViewModel.clap(challengeId: String, participantId: String) {
    viewModelScope.launch(ParticipantExceptionHandler(CoroutineExceptionHandler, this)) {
        ClapWithViewStateLambda(clapUseCase, ChallengeClapUseCase.Params(challengeId, participantId), this@clap)
    }
}
