package goal.bottomsheet.coroutines

import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

/**
 * Dismisses the sheet only after the use case returns; if it throws, the state is left untouched.
 */
internal suspend fun markGoalAchieved(
    markAchievedUseCase: CompletableUseCase<String>,
    goalId: String,
    viewModel: GoalDetailViewModel,
) {
    markAchievedUseCase(goalId)
    viewModel.setValue(viewModel.getValue().copy(dismissAction = OneShotValue(true)))
}
