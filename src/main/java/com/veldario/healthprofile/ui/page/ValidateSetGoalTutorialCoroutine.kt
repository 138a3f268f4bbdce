/*
 * Runs the goals tutorial use case and stores any non-null explanation in the view state as a
 * OneShotValue, while a null result leaves the state untouched.
 */
package com.veldario.healthprofile.ui.page

import app.data2.OneShotValue
import app.solvirio.getValue as readValue
import app.solvirio.setValue as writeValue
import app.usecase.SingleUseCase
import checkup.explanation.CheckupExplanation

private suspend fun  HealthProfileDetailViewModel.validateSetGoalTutorialCoroutine(
    function: SingleUseCase<Unit, CheckupExplanation?>,
    goalData: Unit
) {
    val goalTutorialExplanation =function(goalData)
    if(goalTutorialExplanation != null){
        // The state is read after the suspending call returns, so the copy builds on the latest
        // state.
        val viewState = readValue()
        val newViewState = viewState.copy(explanation = OneShotValue(goalTutorialExplanation))
        writeValue(newViewState)
    }
}

/** The goals tutorial check as the view model runs it: the use case asked with no parameters. */
internal suspend fun HealthProfileDetailViewModel.validateSetGoalTutorial(function: SingleUseCase<Unit, CheckupExplanation?>) =
    validateSetGoalTutorialCoroutine(function, Unit)
