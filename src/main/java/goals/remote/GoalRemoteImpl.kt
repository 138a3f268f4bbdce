/*
 * Adapts GoalService's Retrofit calls to the ContestLocalDataSource interface. Each override
 * forwards to exactly one service call. On the way back it turns raw goal and participation models
 * into app models, and on the way out it turns app requests into raw request bodies. No state is
 * kept beyond the injected service, so the calls need no particular order.
 */
package goals.remote

import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.GoalParticipationRequest
import app.model.LifestyleNameValue
import app.pdf.GoalModelMappers as MappingUtils
import com.veldario.core.remote.lifestyle.LifestyleNameValueRaw
import com.veldario.core.remote.lifestyle.LifestyleNameValueRequest
import com.veldario.veldario.goals.remote.model.GoalParticipationRequestRaw
import contestdata.ContestLocalDataSource

class GoalRemoteImpl(
    private val goalsService: GoalService,
) : ContestLocalDataSource {

    /**
     * Records an achievement for the given participation and date via POST. The returned Response
     * is dropped, so callers see failures only through thrown exceptions such as network errors.
     */
    override suspend fun updateEntry(participationId: String, date: String) {
        goalsService.recordAchievement(participationId, date)
    }

    /**
     * Counterpart of updateEntry: it uses the same path, sent as DELETE.
     */
    override suspend fun deleteEntry(participationId: String, date: String) {
        goalsService.deleteAchievement(participationId, date)
    }

    override suspend fun fetchGoals(): List<Goal> {
        return goalsService.fetchGoals().map { MappingUtils.toGoalModel(it) }
    }

    override suspend fun fetchGoalParticipations(): List<GoalParticipation> {
        val participationRaws = goalsService.fetchGoalParticipations()
        // The arguments are positional, so their order has to follow GoalParticipation's
        // constructor. All other fields are copied unchanged.
        return participationRaws.map {
            // Each achievement date carries its parent participation's id, so the dates can be
            // matched back after they are flattened. A null datesOfAchievement stays null rather
            // than becoming an empty list.
            GoalParticipation(
                it.datesOfAchievement?.map { raw ->
                    GoalDateOfAchievement(
                        raw,
                        it.id
                    )
                },
                it.endDateUtc,
                it.executionDays,
                it.goalId,
                it.id,
                it.individualCustomizationId,
                it.individualCustomizationText,
                it.notificationActive,
                it.notificationLocalTime,
                it.startDateUtc
            )
        }
    }

    override suspend fun deleteByKey(key: String) {
        goalsService.deleteGoal(key)
    }

    /**
     * Converts each name/value pair to its raw form, wraps the list in one request body and maps
     * the returned goals the same way as fetchGoals. An empty list still sends a request.
     */
    override suspend fun fetchGoalsPersonalised(values: List<LifestyleNameValue>): List<Goal> {
        val rawNameValues = values.map {
            LifestyleNameValueRaw(
                name = it.name,
                value = it.value
            )
        }
        val items = goalsService.fetchGoalsPersonalised(
            LifestyleNameValueRequest(rawNameValues)
        )
        return items.map { MappingUtils.toGoalModel(it) }
    }

    /**
     * Removes a participation, whereas deleteByKey removes a goal.
     */
    override suspend fun clearTask(key: String) {
        goalsService.deleteParticipation(key)
    }

    /**
     * A null notificationLocalTime is sent as "9:30". Returns the new participation's id, or an
     * empty string when the response body or its id is null, so callers must treat an empty result
     * as no id.
     */
    override suspend fun takePartInGoal(goalId: String, request: GoalParticipationRequest): String {
        return goalsService.takePartInGoal(goalId, GoalParticipationRequestRaw(
            executionDays = request.executionDays,
            ianaTimeZoneId = request.ianaTimeZoneId,
            individualCustomizationId = request.individualCustomizationId,
            individualCustomizationText = request.individualCustomizationText,
            notificationActive = request.notificationActive,
            notificationLocalTime = request.notificationLocalTime ?: "9:30"
        ))?.participationId ?: ""
    }
}
