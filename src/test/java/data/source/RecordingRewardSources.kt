/*
 * Provides recording fakes for RemoteDataSource and LocalDataStore. RecordingRemote answers
 * fetchGoals from a supplier and logs each requested week number and each uploaded TaskPost.
 * RecordingStore serves fixed rewards, redemptions and weekly points as one-shot flows and logs
 * each batch passed to storeWeeklyPointsItems. Every other member throws through error, so a test
 * fails as soon as the code under test uses a member it did not plan for.
 */
package data.source

import app.badges.ParticipantBadgesItem
import app.reward.Redemption
import app.reward.Reward
import app.task.model.TaskCompletionData
import app.task.model.TaskListItem
import app.task.model.TaskPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import progress.model.WeeklyPointsItem

/** Test double of the reward backend: answers with the given weeks and records the posted tasks. */
class RecordingRemote(private val weeks: () -> List<WeeklyPointsItem> = { emptyList() }) : RemoteDataSource {
    // Every TaskPost given to uploadGoal, in call order.
    val posted = mutableListOf<TaskPost>()
    // Week numbers in the order fetchGoals was called, repeats included.
    val weekNumbersFetched = mutableListOf<Int>()

    override suspend fun fetchGoals(weekNumber: Int): List<WeeklyPointsItem> {
        weekNumbersFetched += weekNumber
        // The supplier runs on every fetch, so a test can change what later fetches return.
        return weeks()
    }

    override suspend fun uploadGoal(goalPost: TaskPost) {
        posted += goalPost
    }

    // error returns Nothing, which fits any declared return type. Calling one of these members
    // throws IllegalStateException.
    override suspend fun deleteRemoteEntry(id: String) = error("not used")
    override suspend fun downloadImage(url: String): ByteArray = error("not used")
    override suspend fun fetchActivities(): List<Redemption> = error("not used")
    override suspend fun fetchActivityTypes(): List<Reward> = error("not used")
    override suspend fun fetchGoalTypes(): List<TaskListItem> = error("not used")
    override suspend fun fetchSummary(): ParticipantBadgesItem = error("not used")
}

/** Test double of the reward cache: serves the given rows and records the stored weekly points. */
class RecordingStore(
    private val rewards: List<Reward> = emptyList(),
    private val redemptions: List<Redemption> = emptyList(),
    private val weeks: List<WeeklyPointsItem> = emptyList(),
) : LocalDataStore {
    /**
     * One entry per call, holding the whole list that call stored. Two calls with three items each
     * give two entries, not six.
     */
    val storedWeeks = mutableListOf<List<WeeklyPointsItem>>()

    override suspend fun storeWeeklyPointsItems(storePointsItems: List<WeeklyPointsItem>) {
        storedWeeks += storePointsItems
    }

    override suspend fun loadNewestRedemption(): Redemption = error("not used")
    override suspend fun countCompletionsForTask(taskId: Int): Int = error("not used")
    override suspend fun requestTaskCompletionDataForTask(taskId: Int): List<TaskCompletionData> = error("not used")
    override suspend fun requestCurrentWeeklyPoints(): WeeklyPointsItem? = error("not used")
    override suspend fun storeRedemptions(redemptions: List<Redemption>) = error("not used")
    override suspend fun storeRewards(rewards: List<Reward>) = error("not used")
    override suspend fun deleteTaskCompletionData(taskId: Int, taskFct: String, referenceId: String) = error("not used")
    override suspend fun storeTasks(tasks: List<TaskListItem>) = error("not used")
    override suspend fun storeParticipantBadge(participantBadgesItem: ParticipantBadgesItem) = error("not used")
    override suspend fun storeTaskCompletionData(taskCompletionData: TaskCompletionData) = error("not used")
    override suspend fun updateTaskItemStatus(taskId: Int, weekStatus: Int) = error("not used")
    /**
     * flowOf emits the list given at construction once and then completes.
     */
    override fun observeRedemptions(): Flow<List<Redemption>> = flowOf(redemptions)
    override fun observeRewards(): Flow<List<Reward>> = flowOf(rewards)
    override fun observeWeeklyPointsItemsAscending(): Flow<List<WeeklyPointsItem?>> = flowOf(weeks)
    /**
     * Only the ascending weekly stream is served; the descending one throws.
     */
    override fun observeWeeklyPointsItemsDescending(): Flow<List<WeeklyPointsItem?>> = error("not used")
    override fun observeTasks(): Flow<List<TaskListItem>> = error("not used")
    override fun observeParticipantBadges(): Flow<List<ParticipantBadgesItem>> = error("not used")
}
