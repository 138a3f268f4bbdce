/*
 * Sends the join request and, once it answers, emits a navigation event with the new participant
 * id and the view model's current contest type id.
 */
package com.veldario.contest.ui.register

import app.contest4.JoinContestResponse as JoinContestResponse2
import app.contest4.JoinContestUseCase
import app.solvirio.emitEvent
import app.contest.state.NavigationEvent
import app.usecase.SingleUseCase

internal suspend fun postJoin(
    joinContestUseCase: SingleUseCase<JoinContestUseCase.Params, JoinContestResponse2>,
    participationRequest: JoinContestUseCase.Params,
    viewModel: ContestRegistrationViewModel,
) {
    // If the use case throws, the exception reaches the caller and no event is emitted.
    val response = joinContestUseCase(participationRequest)
    val navigationEvent =
        NavigationEvent.NavigateToCalneRel(response.participantId, viewModel.currentContestTypeId)
    viewModel.emitEvent(navigationEvent)
}
