/*
 * Invokes the completable use case, then clears isDirty and emits ErrorViewState.Hidden.
 */
package app.goals.add

import app.solvirio.emitEvent
import app.usecase.CompletableUseCase

suspend fun setGoal(
    useCase: CompletableUseCase<Any?>,
    parameters: Any?,
    viewModel: AddGoalViewModel,
) {
    useCase.invoke(parameters)
    viewModel.isDirty = false
    viewModel.emitEvent(ErrorViewState.Hidden)
}
