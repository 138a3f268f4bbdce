package com.veldario.goals.ui.overview

import kotlinx.coroutines.CoroutineScope
import app.usecase.CompletableUseCase

// Suspend block that runs the use case and then lets the view model handle completion.
fun <P> unmarkGoalAsAchievedContinuation(
    useCase: CompletableUseCase<P>,
    params: P,
    viewModel: GoalsOverviewViewModel
): suspend CoroutineScope.() -> Unit = {
  useCase.execute(params)
  viewModel.handleComplete()
}
