/*
 * Saves the participation request through saveAction, then clears the view model's isSaving flag
 * and emits Hidden; if the save throws, neither step runs.
 */
package app.goals.detail

import app.goal.GoalParticipationRequest
import app.solvirio.emitEvent
import app.usecase.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

class SetGoalCollector (
    val saveAction: CompletableUseCase<GoalParticipationRequest>,
    val goal: GoalParticipationRequest,
    val viewModel: GoalDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveAction.invoke(goal)
        viewModel.isSaving = false
        viewModel.emitEvent(ViewState.Hidden)
    }

}
