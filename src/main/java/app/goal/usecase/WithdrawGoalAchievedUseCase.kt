/*
 * Withdraws an achievement for one date by updating the cached entry and passing the goal and date
 * to deleteTaskCompletionDataUseCase. It then tries to delete the entry through goalRemote, and
 * queues a GoalSyncItem if that call throws.
 */
package app.goal.usecase

import achievements.AddRewardAchievementUseCase
import app.goal.GoalSyncItem
import app.goal.Level2
import app.usecase.CompletableUseCase
import contestdata.ContestItemDataSource
import contestdata.ContestLocalDataSource
import contestdata.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import java.util.UUID

class WithdrawGoalAchievedUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val goalCache: ContestRepository,
    private val goalSyncCache: ContestItemDataSource,
    private val deleteTaskCompletionDataUseCase: AddRewardAchievementUseCase
): CompletableUseCase<WithdrawGoalAchievedUseCase.Params>(appCoroutineDispatchers) {

    data class Params(
        val goalId: String,
        val participationId: String,
        val date: String
    )

    override suspend fun execute(parameters: Params?) {
        goalCache.updateContestEntry(parameters!!.participationId, parameters.date)
        deleteTaskCompletionDataUseCase(AddRewardAchievementUseCase.Params(0, parameters.goalId, 7, parameters.date))
        /**
         * Local changes are made before this call, so they stay in place whether or not the remote
         * deletion succeeds.
         */
        try {
            goalRemote.deleteEntry(parameters.participationId, parameters.date)
            // Returning here skips the queue, so a sync item is saved only when deleteEntry threw.
            return
        } catch (e: Exception) {}
        // Remote deletion failed: queue the withdrawal for a later sync
        goalSyncCache.saveItems(GoalSyncItem(UUID.randomUUID().toString(), parameters.participationId, parameters.goalId, parameters.date, Level2.Two, System.currentTimeMillis()))
    }

}
