/*
 * Loads the participant for a direct login and marks the view model as joining. It then writes the
 * participant's nickname and photo into the state with technical data shown and no stored
 * participation.
 */
package com.veldario.contest.ui.register

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import participant.Participant
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.contest.state.copy
import app.contest.state.displayName
import app.contest.state.selectedCampaignText
import app.participant.RequestParticipantUseCase
import app.usecase.SingleUseCase

internal suspend fun registrationDataRefresh(
    directContestParticipationLoginUseCase: SingleUseCase<RequestParticipantUseCase.Params, Participant?>,
    requestParams: RequestParticipantUseCase.Params,
    stateViewModel: StateViewModel<ContestRegistrationState, NavigationEvent>,
    viewModel: ContestRegistrationViewModel,
) {

    // A null participant throws here, before isJoining or the state is changed.
    val participant: Participant = directContestParticipationLoginUseCase(requestParams)!!
    val currentState = stateViewModel.getValue()
    viewModel.isJoining = true
    val displayName: String? = participant.nickname
    val picture: String? = participant.photoUrl
    // Reads the display name from before this update and the group text from the snapshot, so the
    // fetched nickname does not count toward joinability yet.
    val isJoinable: Boolean =
            viewModel.getValue().displayName != null
                    && currentState.currentTrackerConnectionId != null
                    && currentState.selectedCampaignText != null

    // selectedCampaignText is not set in this copy, so the previous group text is kept.
    stateViewModel.setValue(
        currentState.copy(
            isJoinable = isJoinable,
            showTechnicalUserData = true,
            picture = picture,
            displayName = displayName,
            hasStoredParticipation = false
        )
    )
}
