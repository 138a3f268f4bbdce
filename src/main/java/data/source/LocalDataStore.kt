package data.source

import app.badges.ParticipantBadgesItem
import app.reward.Redemption
import app.reward.Reward
import app.task.model.TaskCompletionData
import app.task.model.TaskListItem
import kotlinx.coroutines.flow.Flow
import progress.model.WeeklyPointsItem

/**
 * The suspending methods deliver one result each. The observe methods return flows, which emit
 * whenever stored data changes, instead of one-off reads.
 */
interface LocalDataStore {
    suspend fun loadNewestRedemption(): Redemption

    /**
     * Removes the completion data of the weeks before [taskId] (a week number, as the reward tasks'
     * week change passes it) and gives how many rows went; completion data is looked up by task id.
     */
    suspend fun countCompletionsForTask(taskId: Int): Int

    suspend fun requestTaskCompletionDataForTask(taskId: Int): List<TaskCompletionData>

    suspend fun requestCurrentWeeklyPoints(): WeeklyPointsItem?

    suspend fun storeRedemptions(redemptions: List<Redemption>)

    suspend fun storeRewards(rewards: List<Reward>)

    suspend fun storeWeeklyPointsItems(storePointsItems: List<WeeklyPointsItem>)

    /**
     * The task function and the reference id are passed as strings.
     */
    suspend fun deleteTaskCompletionData(taskId: Int, taskFct: String, referenceId: String)

    suspend fun storeTasks(tasks: List<TaskListItem>)

    suspend fun storeParticipantBadge(participantBadgesItem: ParticipantBadgesItem)

    suspend fun storeTaskCompletionData(taskCompletionData: TaskCompletionData)

    suspend fun updateTaskItemStatus(taskId: Int, weekStatus: Int)

    fun observeRedemptions(): Flow<List<Redemption>>

    fun observeRewards(): Flow<List<Reward>>

    fun observeWeeklyPointsItemsAscending(): Flow<List<WeeklyPointsItem?>>

    fun observeWeeklyPointsItemsDescending(): Flow<List<WeeklyPointsItem?>>

    fun observeTasks(): Flow<List<TaskListItem>>

    fun observeParticipantBadges(): Flow<List<ParticipantBadgesItem>>
}
