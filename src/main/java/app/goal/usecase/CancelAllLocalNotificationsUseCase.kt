/*
 * Goes through every cached contest and, for each one whose open participation has a reminder
 * switched on and a local time set, calls the sync store's saveDailyRecord with the contest id,
 * that participation's parsed execution days and a time of 0:00. Params are never read for their
 * fields: whether any were passed only decides between null and empty-string name and text.
 * Nothing is kept between calls.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.goal.GoalParticipationRequest
import app.sync.store.SyncStore
import app.usecase.CompletableUseCase
import contestdata.ContestRepository

class CancelAllLocalNotificationsUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalCache: ContestRepository,
    private val localNotificationManager: SyncStore
) : CompletableUseCase<CancelAllLocalNotificationsUseCase.Params>(appCoroutineDispatchers) {

    public override suspend fun execute(params: Params?) {
        val contests = goalCache.getAllContests()

        val defaultExecutionDays = listOf(0, 1, 2, 3, 4, 5, 6)
        for (contest in contests) {
            // A participation with no end date counts as the open one, and the first such one
            // wins. Contests without one are skipped entirely.
            val activeParticipation = contest.participations.firstOrNull { it.endDateUtc == null }
            if (activeParticipation != null && activeParticipation.notificationActive && activeParticipation.notificationLocalTime != null) {
                // Entries that don't parse become -1 instead of being dropped, so "1,3,x" gives
                // [1, 3, -1] and an empty string gives [-1].
                val executionDays = activeParticipation.executionDays.split(",").map { it.toIntOrNull() ?: -1 }
                // Without params (logout), saveDailyRecord cancels the goal's reminders of all seven days.
                // With params, the record is written with null name and text and
                // a time of 0:00.
                params?.run {
                    localNotificationManager.saveDailyRecord(contest.id, executionDays, null, null, 0, 0)
                } ?: localNotificationManager.saveDailyRecord(contest.id, executionDays, "", "", 0, 0)
            }
        }
    }

    data class Params(
        val goalParticipationRequest: GoalParticipationRequest,
        val goalId: String,
        val goalName: String,
        val customizationText: String
    )
}
