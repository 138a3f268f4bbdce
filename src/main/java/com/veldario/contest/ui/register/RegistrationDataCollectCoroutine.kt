/*
 * Applies one emission of contest registration data to the view model's fields and to the
 * registration state. It copies ids and group items into the view model, decides whether the group
 * may still change, and may save a tracker connection or launch a participation fetch. It then
 * picks the source to show as selected and writes one combined state update. Flags and the
 * remembered participants list carry over between emissions, so repeated emissions depend on
 * earlier ones.
 */
package com.veldario.contest.ui.register

import activity.ActivitySourceState
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.tracking.toUiActivitySourceStates
import app.contest4.GetContestRegistrationDataUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.contest2.RequestContestParticipationUseCase
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.contest.state.copy
import app.contest.state.displayName
import app.contest.state.selectedCampaignText
import app.contest.state.selectedContestGroup
import java.util.concurrent.TimeUnit

internal fun registrationDataCollect(
    stateViewModel: StateViewModel<ContestRegistrationState, NavigationEvent>,
    viewModel: ContestRegistrationViewModel,
    it: GetContestRegistrationDataUseCase.ContestRegistrationBundle,
) {
    // Holds the source shown as selected. It stays null unless a newly added source or the
    // contest's own connection is found below.
    var currentState: ActivitySourceState? = null
    val currentViewModelState = stateViewModel.getValue()
    val contestDetailInformation = it.contestDetailInformation
    val availableContestGroups = it.contestGroups
    val availableTrackers = it.sources

    // These ids are copied into the view model first because the participation request below reads
    // contestGroupId.
    viewModel.contestTypeId = contestDetailInformation.contestTypeId
    val currentGroup = it.participationGroup
    viewModel.contestGroupId = currentGroup?.id
    viewModel.currentContestTypeId = it.contestDetailInformation.contestTypeId

    // Replaced on every emission with one selection item per contest group. The state's groupNames
    // is filled from this list below.
    viewModel.trackers = availableContestGroups.map { contestGroup3 ->
        ContestRegistrationGroupSelectionItemModel(
            contestGroup3.id,
            contestGroup3.name
        )
    }

    // Group changes stay allowed while there is no e-mail, or until 24 hours after the start. For
    // example, a start of 1,000,000 ms allows changes while the clock reads below 87,400,000 ms.
    val startDate = viewModel.simpleDateFormatter.parseEpochMillis(contestDetailInformation.startDate)
    // The group can be changed without an e-mail or within 24 hours after the start
    val showTechnicalUserData =
        viewModel.email == null || System.currentTimeMillis() < TimeUnit.HOURS.toMillis(24L) + startDate

    // Saves the last selected source only when the contest has no connection yet. Setting
    // isSubmitting stops later emissions from saving it again. The source's display name and
    // connection id must be non-null here.
    if (!viewModel.isSubmitting && contestDetailInformation.trackerConnectionId == null) {
        val tracker = it.lastSelectedActivitySource
        if (tracker != null) {
            viewModel.saveTrackerConnection(
                tracker.trackerDisplayName!!,
                tracker.trackerConnectionId!!,
                true,
                tracker.trackerId
            )
            viewModel.isSubmitting = true
        }
    }
    // isDialogDisplayed is set only when the e-mail, contestId and contestGroupId are all present,
    // so the fetch starts at most once, and a missing value lets a later emission try again.
    if (!viewModel.isDialogDisplayed && viewModel.email != null) {
        val contestId = viewModel.contestId
        if (contestId != null) {
            val contestGroupId = viewModel.contestGroupId
            if (contestGroupId != null) {
                viewModel.isDialogDisplayed = true
                val fetchContestParticipationUseCase = viewModel.fetchContestParticipationUseCase
                val requestParams = RequestContestParticipationUseCase.Params(
                    contestId,
                    contestGroupId,
                    viewModel.email!!
                )
                // Runs in viewModelScope, so this function returns without waiting for the fetch.
                // The view model is passed both as the state holder and as the view model.
                viewModel.viewModelScope.launch(
                    ErrorReportingHandler(
                        CoroutineExceptionHandler,
                        viewModel
                    )
                ) {
                    contestParticipationFetch(
                        fetchContestParticipationUseCase,
                        requestParams, viewModel, viewModel
                    )
                }
            }
        }
    }

    // participants is null on the first emission, so new sources are detected only from the second
    // emission on. For example, if [A, B] were known and [A, B, C] arrives, C is picked and saved.
    if (availableTrackers.isNotEmpty()) {
        if (viewModel.participants != null) {
            currentState =
                availableTrackers.firstOrNull { tracker2 -> //Find the first tracker that is not among the previously known trackers
                    viewModel.participants!!.firstOrNull { participant3 ->
                        participant3.trackerConnectionId == tracker2.trackerConnectionId
                    } == null
                }
            if (currentState != null) {
                viewModel.saveTrackerConnection(
                    currentState.trackerDisplayName!!,
                    currentState.trackerConnectionId!!,
                    false,
                    currentState.trackerId
                )
            }
        }
    }

    // Falls back to the source matching the contest's stored connection, or null if none matches.
    if (currentState == null && contestDetailInformation.trackerConnectionId != null) {
        currentState =
            availableTrackers.firstOrNull { tracker3 -> tracker3.trackerConnectionId == contestDetailInformation.trackerConnectionId }
    }
    // Remembers this emission's sources so the next emission can spot additions.
    viewModel.participants = availableTrackers.toList()
    val availableGroups = viewModel.trackers
    val currentContestName = contestDetailInformation.name
    val currentContestGroup =
        currentViewModelState.selectedContestGroup ?: currentGroup?.name //Use previously selected group or current one
    val currentDataProvider = availableTrackers.toUiActivitySourceStates()

    val availableTracker = currentState?.trackerDisplayName
    val availableTrackerConnection = currentState?.trackerConnectionId
    val availableTrackerId = currentState?.trackerId

    // Builds from the snapshot read at the top, not from a fresh read. Unlike the fetch path,
    // isJoinable here checks only the group text and display name, not a tracker connection.
    stateViewModel.setValue(
        currentViewModelState.copy(
            contestName = currentContestName,
            selectedContestGroup = currentContestGroup,
            selectedDataProvider = availableTracker,
            groupNames = availableGroups,
            isJoinable = viewModel.getValue().selectedCampaignText != null && viewModel.getValue().displayName != null,
            currentTrackerId = availableTrackerId,
            currentTrackerConnectionId = availableTrackerConnection,
            canChangeGroup = showTechnicalUserData,
            dataProviders = currentDataProvider
        )
    )
}
