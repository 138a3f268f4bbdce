package contestdata

import app.goal.Goal
import app.goal.GoalParticipation
import app.goal.GoalParticipationRequest
import app.model.LifestyleNameValue

/**
 * Local storage for contests, badges and task entries. Entries are addressed by a key, or by a key
 * and value pair for deleteEntry and updateEntry.
 * The members carry the names its implementation (goals.remote.GoalRemoteImpl) gives them.
 */
interface ContestLocalDataSource {
    suspend fun clearTask(key: String)

    suspend fun deleteByKey(key: String)

    suspend fun deleteEntry(participationId: String, date: String)

    suspend fun fetchGoalParticipations(): List<GoalParticipation>

    suspend fun fetchGoals(): List<Goal>

    suspend fun takePartInGoal(goalId: String, request: GoalParticipationRequest): String

    suspend fun fetchGoalsPersonalised(values: List<LifestyleNameValue>): List<Goal>

    suspend fun updateEntry(participationId: String, date: String)
}
