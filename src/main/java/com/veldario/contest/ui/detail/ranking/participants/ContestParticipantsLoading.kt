package com.veldario.contest.ui.detail.ranking.participants

import android.graphics.Color
import app.contest8.ContestParticipant
import app.solvirio.viewState
import contest.ranking.participants.ContestParticipantsViewModel
import contest4.ContestLookupUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import participants.ContestGroupModel
import roster.ChatMessageItem

/**
 * Observes the contest's participants and puts them, ranked as the cache gives them, into the
 * state: the user's own row (participation id [userParticipationId]) is the highlighted one.
 * Errors of the stream go to the view model's error handling.
 */
suspend fun ContestParticipantsViewModel.loadParticipants(
    useCase: ContestLookupUseCase,
    contestId: String,
    userParticipationId: String,
) {
    useCase.invoke(contestId)
        .catch { handleException(it) }
        .collect { participants ->
            val rows = (participants as List<*>).map {
                (it as ContestParticipant).toContestGroupModel(this, userParticipationId)
            }
            val ownIndex = rows.indexOfFirst { it.isSelf }
            viewState = ChatMessageItem(ownIndex, ownIndex, rows)
        }
}

private fun ContestParticipant.toContestGroupModel(
    viewModel: ContestParticipantsViewModel,
    userParticipationId: String,
) = ContestGroupModel(
    participantId = id,
    groupId = groupId,
    name = nickname,
    teamName = groupName,
    label = null,
    // parseColor throws on an unknown colour string, so a bad value shows as black.
    groupColor = runCatching { Color.parseColor(color) }.getOrDefault(Color.BLACK),
    imageUrl = imageUrl,
    steps = viewModel.numberFormatter.format(stepsSum),
    rank = ranking,
    description = null,
    isSelf = id == userParticipationId,
)

/** The participant list under the name the generated binding gave it. */
val app.contest.databinding.ContestParticipantsBaseBinding.fragContestDetailListParticipants: androidx.recyclerview.widget.RecyclerView
    get() = participantsList
