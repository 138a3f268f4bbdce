/*
 * Runs the use case for one participant and collects the bundles it emits. Each bundle goes to
 * ResultMapperCoroutine and any upstream error goes to FetchErrorHandlerCoroutine, and both write
 * to the same view state handler.
 */
package com.veldario.veldario.dalnero.ui.activity

import rewards.activities.ObserveActivityItemsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import app.events.RewardActivityState
import app.events.TutorialEvent
import app.usecase.UseCase

class FetchParticipantBadgesCoroutine(
    private val useCase: UseCase<Any?, ObserveActivityItemsUseCase.Bundle2>,
    private val participantId: Any?,
    private val viewStateHandler: StateViewModel<RewardActivityState, TutorialEvent>,
    private val viewModel: DalneRoActivityViewModel
) {

    suspend operator fun invoke(): Unit {
        val flow: Flow<ObserveActivityItemsUseCase.Bundle2> = useCase(participantId)
        // catch comes before collect, so it only sees errors raised upstream; an exception thrown
        // while mapping inside collect is not handled here.
        flow.catch { error -> FetchErrorHandlerCoroutine(viewStateHandler)(error) }
            .collect { data -> ResultMapperCoroutine(viewStateHandler, viewModel)(data) }
    }
}
