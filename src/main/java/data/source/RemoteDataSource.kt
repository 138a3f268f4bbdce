/*
 * Remote calls for rewards and tasks: fetch redemptions, rewards, task items, one week's points
 * items and the participant's badge summary, upload a task post, delete an entry by id, and
 * download an image as raw bytes.
 */
package data.source

import app.badges.ParticipantBadgesItem
import app.reward.Redemption
import app.reward.Reward
import app.task.model.TaskListItem
import app.task.model.TaskPost
import progress.model.WeeklyPointsItem

/**
 * Every call suspends and completes with a result or a failure.
 */
interface RemoteDataSource {
    suspend fun deleteRemoteEntry(id: String)

    suspend fun downloadImage(url: String): ByteArray

    suspend fun fetchActivities(): List<Redemption>

    suspend fun fetchActivityTypes(): List<Reward>

    suspend fun fetchGoalTypes(): List<TaskListItem>

    suspend fun fetchGoals(weekNumber: Int): List<WeeklyPointsItem>

    suspend fun fetchSummary(): ParticipantBadgesItem

    suspend fun uploadGoal(goalPost: TaskPost)
}
