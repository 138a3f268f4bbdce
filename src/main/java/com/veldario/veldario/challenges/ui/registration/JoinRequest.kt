/*
 * Asks the join use case to join the challenge, then emits a navigation effect carrying the id it
 * returns.
 */
package com.veldario.veldario.challenges.ui.registration

import app.solvirio.emitEvent
import challenge.JoinChallengeUseCase
import challenge.JoinChallengeUseCase.Params as ChallengeParticipationRequest

suspend fun ChallengeRegistrationViewModel.joinRequest(
    repository: JoinChallengeUseCase, param: ChallengeParticipationRequest
) {


    // If invoke throws, no effect is emitted and the exception goes to the caller.
    val res = repository.invoke(param)
    emitEvent(
        RegistrationEffect.NavigateToStateContainer(
            userJoinedId = res
        )
    )


}
