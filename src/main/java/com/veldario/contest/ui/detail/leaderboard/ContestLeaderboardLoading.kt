package com.veldario.contest.ui.detail.leaderboard

import androidx.lifecycle.viewModelScope
import app.contest.leaderboard.ContestLeaderboardViewModel
import app.contest.usecase.GetContestByIdUseCase
import app.contest8.ContestGroup
import app.solvirio.StateViewModel
import app.usecase.SingleUseCase
import app.usecase.UseCase
import contest.groups.getContestGroups
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Runs [useCase] once for [params] in the view model's scope; a failure goes to the view model's
 * error handling.
 */
fun <P> StateViewModel<*, *>.launchUseCase(useCase: SingleUseCase<P, *>, params: P) {
    viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
        useCase.invoke(params)
    }
}

/**
 * Observes the contest's groups (the repository's groups of [contestId]) and puts them, in the
 * order the cache ranks them, into the leaderboard's state.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadLeaderboard(groupsUseCase: GetContestByIdUseCase, contestId: String, viewModel: ContestLeaderboardViewModel) {
    (groupsUseCase as UseCase<String, List<ContestGroup>>).getContestGroups(viewModel, contestId)
}
