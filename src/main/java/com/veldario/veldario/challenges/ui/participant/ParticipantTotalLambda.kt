package com.veldario.veldario.challenges.ui.participant

import app.challenge2.Challenge
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R.string as StringResources
import app.solvirio.StateViewModel
import app.solvirio.viewState

/**
 * Puts the challenge's participant total and maximum contribution into the state.
 */
suspend fun ParticipantTotalLambda(viewModel: StateViewModel<ChallengeParticipantState, *>, it: Challenge) {
    // A missing parameter becomes an empty string and a missing recommendation becomes 0, so both
    // fields are always set.
    // Mask 32767 keeps the first 15 fields; the total label and the recommendation are replaced.
    viewModel.viewState = ChallengeParticipantState.copy(viewModel.viewState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, StringOrResource(StringResources.challenge_participant_txt_toal, it.parameter ?: ""), it.recommendation ?: 0, 32767)
}
