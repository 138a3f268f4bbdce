/*
 * Deletes a goal by key from the local data source. Then it writes a daily record for all seven
 * days (0 to 6) with the goal's name, customization text and reminder time. Last, it starts a
 * refresh of goal participations 200 ms later without waiting for it, so execute returns before
 * the refresh runs. Params are required.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.goal.GoalParticipationRequest
import app.sync.store.SyncStore
import app.usecase.CompletableUseCase
import contestdata.ContestLocalDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeleteGoalUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val notificationManager: SyncStore,
    private val refreshGoalParticipationsUseCase: RefreshGoalParticipationsUseCase
) : CompletableUseCase<DeleteGoalUseCase.Bundle>(appCoroutineDispatchers) {

    override suspend fun execute(params: Bundle?) {
        // A null Bundle throws here, before anything is deleted or written.
        goalRemote.deleteByKey(params!!.goalId)

        val defaultExecutionDays: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6)
        val executionDays = defaultExecutionDays
        // With "07:30" the parts are ["07", "30"], giving hour 7 and minute 30. With "8" the first
        // and last parts are the same element, giving 8:08. A null or unparsable time falls back
        // to 0 below.
        val split = params.goalParticipationRequest.notificationLocalTime?.split(":")
        val hour: Int? = split?.firstOrNull()?.toIntOrNull()
        val minute: Int? = split?.lastOrNull()?.toIntOrNull()
        notificationManager.saveDailyRecord(params.goalId, executionDays, params.goalName, params.customizationText, hour ?: 0, minute ?: 0)

        // The job is launched on GlobalScope, so it is not cancelled with the caller, and execute
        // does not wait for it.
        GlobalScope.launch {
            delay(200)
            refreshGoalParticipationsUseCase(null)
        }
    }

    data class Bundle(
        val goalParticipationRequest: GoalParticipationRequest,
        val goalId: String, val goalName: String,
        val customizationText: String
    )
}
