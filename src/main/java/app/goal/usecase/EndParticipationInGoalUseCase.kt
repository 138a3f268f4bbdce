/*
 * Ends a goal participation by clearing its task, saving a daily record, then refreshing
 * participations in the background. The record is saved on the SyncStore for all seven day
 * indices, using the participation's notification time. The refresh is launched after a short
 * delay and is not awaited, so `execute` returns before it runs.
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

class EndParticipationInGoalUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val localNotificationManager: SyncStore,
    private val refreshGoalParticipationsUseCase: RefreshGoalParticipationsUseCase
) : CompletableUseCase<EndParticipationInGoalUseCase.Bundle>(
    appCoroutineDispatchers
) {
    data class Bundle(
        val goalParticipationRequest: GoalParticipationRequest,
        val goalId: String,
        val goalName: String,
        val customizationText: String,
        val participationId: String
    )

    /**
     * `params!!` throws a NullPointerException when called with null, so callers must always pass
     * a Bundle.
     */
    override suspend fun execute(params: Bundle?) {
        goalRemote.clearTask(params!!.participationId)
        /**
         * The seven indices 0 through 6 are passed as the record's execution days.
         */
        val executionDays = listOf(0, 1, 2, 3, 4, 5, 6)
        // The notification time is stored as "hour:minute"
        val (hour, minute) = params.goalParticipationRequest.notificationLocalTime?.run {
            // Example: "07:30" splits into ["07", "30"] and gives (7, 30). A value without ":"
            // uses the same single part for both hour and minute. A non-numeric part yields null.
            val parts = split(":")
            parts.firstOrNull()
                ?.toIntOrNull() to parts.lastOrNull()
                ?.toIntOrNull()
        } ?: (null to null)
        /**
         * Any hour or minute that is missing or unparseable falls back to 0.
         */
        localNotificationManager.saveDailyRecord(
            params.goalId, executionDays, params.goalName, params.customizationText,
            hour ?: 0, minute ?: 0
        )
        /**
         * The launch is fire-and-forget, so errors in the refresh never reach this use case's
         * caller.
         */
        GlobalScope.launch {
            delay(200)
            refreshGoalParticipationsUseCase.invoke(null)
        }
    }
}
