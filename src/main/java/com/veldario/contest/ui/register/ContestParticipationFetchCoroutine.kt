/*
 * Fetches the user's stored participation for a contest group and merges it into the registration
 * state. It marks the participation as stored and the technical user data as shown.
 */
package com.veldario.contest.ui.register

import app.contest.model3.UserParticipation
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.contest2.RequestContestParticipationUseCase
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.contest.state.copy
import app.contest.state.displayName
import app.contest.state.selectedCampaignText
import app.usecase.SingleUseCase

internal suspend fun contestParticipationFetch(
    fetchContestParticipationUseCase: SingleUseCase<RequestContestParticipationUseCase.Params, UserParticipation?>,
    requestParams: RequestContestParticipationUseCase.Params,
    stateViewModel: StateViewModel<ContestRegistrationState, NavigationEvent>,
    viewModel: ContestRegistrationViewModel,
) {

    // Suspends until the use case returns. A null result still reaches the update below, which
    // then sets picture, display name and group text to null.
    val contestParticipationDataWrapped: UserParticipation? = fetchContestParticipationUseCase(requestParams)
    // The state is read after the fetch, so changes made while this coroutine was suspended are
    // kept in the copy.
    val currentState = stateViewModel.getValue()
    // Uses the display name and group text from before this update, not the fetched ones. For
    // example, if both were null before, the result is false even when the fetch returns a
    // nickname.
    val isJoinable: Boolean =
            viewModel.getValue().displayName != null
                    && currentState.currentTrackerConnectionId != null
                    && viewModel.getValue().selectedCampaignText != null

    stateViewModel.setValue(
        currentState.copy(
            isJoinable = isJoinable,
            showTechnicalUserData = true,
            picture = contestParticipationDataWrapped?.photoUrl,
            displayName = contestParticipationDataWrapped?.nickname,
            hasStoredParticipation = true,
            selectedCampaignText = contestParticipationDataWrapped?.contestGroupId
        )
    )
}
