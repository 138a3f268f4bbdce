package com.veldario.contest.ui.finalpage

import app.contest.usecase.GetContestByIdUseCase
import app.contest3.FinalPageAdapter
import app.contest3.contestGroupsCollector
import app.contest8.ContestGroup
import app.solvirio.emitEvent
import app.usecase.UseCase
import com.veldario.contest.ui.detail.leaderboard.launchUseCase
import contest.groups.GroupListItem
import contest3.ContestSyncUseCase
import contestdetail.ContestDetailEvent

// The final page's names of its view model, adapter and click listener, and of the view model's
// loads.

typealias ContestLeaderboardViewModel = app.contest3.ContestLeaderboardViewModel
typealias ContestFinalPageAdapter = FinalPageAdapter

/** The final page's adapter, built with its screen's names of the arguments. */
fun ContestFinalPageAdapter(contestNavigator: ContestNavigationListener, numberFormat: java.text.NumberFormat) =
    FinalPageAdapter(contestNavigator, numberFormat)
typealias ContestNavigationListener = app.contest3.ContestNavigationListener

/** Refreshes the contest's groups from the backend once; a failure goes to the error handling. */
fun ContestLeaderboardViewModel.refresh(useCase: ContestSyncUseCase, contestId: String) = launchUseCase(useCase, contestId)

/** Shows the contest's groups: the first three places and the user's own group. */
@Suppress("UNCHECKED_CAST")
suspend fun ContestLeaderboardViewModel.loadContestGroups(useCase: GetContestByIdUseCase, contestId: String) =
    contestGroupsCollector(useCase as UseCase<String, List<ContestGroup>>, contestId, this)

/** The use case behind the show-map card's group (the contest's groups). */
val ContestLeaderboardViewModel.openNewInstanceUseCase: GetContestByIdUseCase get() = getContestGroupsUseCase

/** The user's own group was picked on the show-map card: the page hears it as an event. */
fun ContestLeaderboardViewModel.openGroup(useCase: GetContestByIdUseCase, contestId: String, groupId: String) =
    emitEvent(ContestDetailEvent.GroupOpened(contestId, groupId))

val GroupListItem.contestGroupId: String? get() = groupId
