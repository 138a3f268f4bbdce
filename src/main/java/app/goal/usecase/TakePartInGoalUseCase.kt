/*
 * Registers participation in a goal through goalRemote and stores its schedule in
 * notificationManager. If the cached goal already records an achievement for today, it marks the
 * goal achieved. It also sets the tutorial flags on first participation and saves task completion
 * data. These steps run in order inside execute, and only the final refresh runs outside it.
 */
package app.goal.usecase

import achievements.SaveTaskCompletionDataUseCase
import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase
import app.goal.GoalParticipationRequest
import app.sync.store.SyncStore
import app.usecase.CompletableUseCase
import contestdata.ContestLocalDataSource
import contestdata.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import java.time.LocalDate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TakePartInGoalUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val goalCache: ContestRepository,
    private val markGoalAsAchievedUseCase: MarkGoalAsAchievedUseCase,
    private val notificationManager: SyncStore,
    private val saveTaskCompletionDataUseCase: SaveTaskCompletionDataUseCase,
    private val refreshGoalParticipationsUseCase: RefreshGoalParticipationsUseCase
) : CompletableUseCase<TakePartInGoalUseCase.Params>(appCoroutineDispatchers) {

    data class Params(
        val goalParticipationRequest: GoalParticipationRequest,
        val goalId: String,
        val goalName: String,
        val customizationText: String?,
        val previouslySet: Boolean
    )

    /**
     * Params must be non-null, because the !! throws NullPointerException before anything is
     * saved.
     */
    override suspend fun execute(parameters: Params?) {
        val participationId = goalRemote.takePartInGoal(parameters!!.goalId, parameters.goalParticipationRequest)

        /**
         * Entries that fail to parse become -1, which matches no ISO day-of-week value (1 to 7),
         * so "1,3,x" gives [1, 3, -1].
         */
        val weekDays = parameters.goalParticipationRequest.executionDays.split(",").map { it.toIntOrNull() ?: -1 }
        val notificationLocalTime = parameters.goalParticipationRequest.notificationLocalTime?.split(":")
        val hour = notificationLocalTime?.first()?.toIntOrNull()
        val minute = notificationLocalTime?.last()?.toIntOrNull()

        /**
         * Saved whatever the notification setting is, using 0 for an hour or minute that is
         * missing or fails to parse.
         */
        notificationManager.saveDailyRecord(parameters.goalId, weekDays, parameters.goalName, parameters.customizationText, hour ?: 0, minute ?: 0)

        if (parameters.goalParticipationRequest.notificationActive && hour != null && minute != null) {
            notificationManager.updateRecord(parameters.goalId, hour, minute, parameters.goalName, parameters.customizationText, weekDays)
        }

        val localGoal = goalCache.findContestById(parameters.goalId)
        val today = LocalDate.now().toString()

        /**
         * Compares as text: LocalDate.toString gives yyyy-MM-dd, so any achievement date
         * containing today's string counts. A goal absent from goalCache gives false.
         */
        val achievedToday = (localGoal?.participations?.any { it.datesOfAchievement?.any { it.date.contains(today) } == true } == true)

        if (achievedToday) {
            markGoalAsAchievedUseCase(MarkGoalAsAchievedUseCase.Params(
                parameters.goalId, participationId, today
            ))
        }

        if (!parameters.previouslySet) {
            // Pending only when today is not an execution day, e.g. Wednesday (3) with days [1,
            // 5].
            GoalWeekdaysTutorialUseCase.tutorialPending = !weekDays.contains(LocalDate.now().dayOfWeek.value)
            RequestGoalTutorialUseCase.tutorialPending = true
            RequestGoalsTutorialDialogIfNeededUseCase.goalsDialogShown = true
        }


        saveTaskCompletionDataUseCase(SaveTaskCompletionDataUseCase.Params(null, parameters.goalId, 4, null))
        /**
         * Runs in GlobalScope, so execute returns before the refresh, which starts after 200 ms.
         */
        GlobalScope.launch {
            delay(200)
            refreshGoalParticipationsUseCase(null)
        }
    }

}
