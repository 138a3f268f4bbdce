/*
 * Invokes the given completable use case for a goal id, then stores a reset bottom sheet state
 * carrying a one-shot true value in the view model.
 */
package goal.bottomsheet.coroutines

import app.data2.OneShotValue
import app.goals.GoalBottomSheetState
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

internal suspend fun unmarkGoalAchieved(
    markAchievedUseCase: CompletableUseCase<String>,
    goalId: String,
    viewModel: GoalDetailViewModel,
) {
    markAchievedUseCase(goalId)
    viewModel.setValue(
        GoalBottomSheetState.copy(viewModel.getValue(), null, null, null, null, false, null, 0, 0,
            OneShotValue(true), 255,
        ),
    )
}
