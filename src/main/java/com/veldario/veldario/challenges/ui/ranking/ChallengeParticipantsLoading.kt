package com.veldario.veldario.challenges.ui.ranking

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParticipantsBindingBase
import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantListItem
import app.challenge6.ChallengeParticipantRankingState
import app.challenges.ranking.ChallengeParticipantUiModel
import app.challenges.ranking.ChallengeParticipantsViewModel
import app.solvirio.viewState
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Observes the challenge's participants and puts them, ranked as the cache gives them, into the
 * state; the row of [participantId] is the user's own (selfIndex, NO_POSITION when absent). The
 * challenge's unit stays as it is. Errors of the stream go to the view model's error handling.
 */
fun ChallengeParticipantsViewModel.observeParticipants(challengeId: String, participantId: String) {
    viewModelScope.launch {
        observeParticipantsUseCase.invoke(challengeId)
            .catch { handleException(it) }
            .collect { participants ->
                val items = (participants as List<*>).map {
                    val participant = it as ChallengeParticipantListItem
                    ChallengeParticipantUiModel(
                        participant.nickname,
                        participant.rank,
                        numberFormatter.format(participant.valuesSum),
                        participant.id,
                        participant.photoUrl,
                        participant.id == participantId,
                    )
                }
                val selfIndex = items.indexOfFirst { it.self }.takeIf { it >= 0 } ?: RecyclerView.NO_POSITION
                viewState = ChallengeParticipantRankingState(selfIndex, items, viewState.unitDescription)
            }
    }
}

/** Observes the challenge and puts its unit, the ranking's column title, into the state. */
fun ChallengeParticipantsViewModel.observeChallenge(challengeId: String) {
    viewModelScope.launch {
        observeChallengeUseCase.invoke(challengeId)
            .catch { handleException(it) }
            .collect { challenge: Challenge ->
                viewState = ChallengeParticipantRankingState(viewState.selfIndex, viewState.items, challenge.unit)
            }
    }
}

/** The participant list and the go-to-current button under the names the generated binding gave them. */
val ParticipantsBindingBase.fragChallengeDetailListParticipants: RecyclerView
    get() = participantsList
val ParticipantsBindingBase.fragContestDetailRankingFabGoToCurrent: FloatingActionButton
    get() = goToCurrentFab
