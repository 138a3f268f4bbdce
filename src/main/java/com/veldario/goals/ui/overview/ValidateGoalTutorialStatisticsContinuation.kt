package com.veldario.goals.ui.overview

import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.CoroutineScope
import app.usecase.SingleUseCase
import app.solvirio.emitEvent

// Suspend block that shows the returned dialog, if any, as a UI event.
fun <P> validateGoalTutorialStatisticsContinuation(
    useCase: SingleUseCase<P, CheckupExplanation?>,
    params: P,
    viewModel: GoalsOverviewViewModel
): suspend CoroutineScope.() -> Unit = {
  useCase.execute(params)?.let { dialog ->
    viewModel.emitEvent(GoalsOverviewUiEvent.ShowDialog(dialog))
  }
}
