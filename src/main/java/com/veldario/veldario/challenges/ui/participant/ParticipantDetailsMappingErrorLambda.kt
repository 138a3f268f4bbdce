package com.veldario.veldario.challenges.ui.participant

import app.solvirio.StateViewModel

/**
 * Passes a failure of the stats flow to the view model.
 */
suspend fun ParticipantDetailsMappingErrorLambda(viewModel: StateViewModel<ChallengeParticipantState, *>, it: Throwable) {
    // Runs inside the flow's catch, after upstream emission has stopped.
    viewModel.handleException(it)
}
