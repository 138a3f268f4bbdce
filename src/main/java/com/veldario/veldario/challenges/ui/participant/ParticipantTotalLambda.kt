package com.veldario.veldario.challenges.ui.participant

import app.challenge2.Challenge
import com.veldario.core.ui.ui.StringOrResource
import app.ids.StringResources
import app.solvirio.StateViewModel
import solvirio.state

/**
 * Puts the challenge's participant total and maximum contribution into the state.
 */
suspend fun ParticipantTotalLambda(viewModel: StateViewModel<ChallengeParticipantState>, it: Challenge) {
    // A missing parameter becomes an empty string and a missing recommendation becomes 0, so both
    // fields are always set.
    viewModel.state = viewModel.state.copy(participantTotal = StringOrResource(StringResources.challenge_participant_txt_toal, it.parameter ?: ""), contributionMax = it.recommendation ?: 0)
}
