package com.veldario.contest.ui.detail.container

import android.os.Bundle
import app.contest.databinding.ContestDetailBinding
import app.solvirio.StateViewModel
import com.veldario.core.ui.challenge.ChallengeState
import com.veldario.core.ui.challenge.alternativeTextId as statusTextId
import contest3.ContestSuspendUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// The contest detail screen's names of its binding's views, its arguments, its state's caption
// and its view model's refresh.

internal val ContestDetailBinding.fragContestDetailImageHeader get() = headerImage

internal val ChallengeState.alternativeTextId: Int get() = statusTextId

/** The refresh of the contest's details, groups and participants that the screen sends on opening. */
internal val ContestDetailViewModel.contestNotificationEvent: ContestSuspendUseCase
    get() = refreshContestDetailsWithParticipantsUseCase

/** Runs [useCase] once for [contestId] in the view model's scope; a failure goes to its error handling. */
internal fun StateViewModel<*, *>.execute(useCase: ContestSuspendUseCase, contestId: String) {
    viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
        useCase.invoke(contestId)
    }
}
