/*
 * Marks a goal achieved through the given use case, then writes an updated bottom sheet state with
 * a one-shot true value into the view model.
 */
package goal.bottomsheet.coroutines

import app.data2.OneShotValue
import app.goals.GoalBottomSheetState
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

internal suspend fun markGoalAchieved(
    markAchievedUseCase: CompletableUseCase<String>,
    goalId: String,
    viewModel: GoalDetailViewModel,
) {
    markAchievedUseCase(goalId)
    // Runs only after the use case returns without throwing.
    viewModel.setValue(GoalBottomSheetState.copy(viewModel.getValue(), null, null, null, null, false, null, 0, 0, OneShotValue(true), 255))
}
