/*
 * Connects the app's domain models for tasks, weekly points, task completions, participant badges,
 * rewards and redemptions to local database tables through the injected DAOs, as the
 * LocalDataStore implementation. Read paths take a DAO Flow and rebuild domain objects from the
 * cached rows on every emission. Write paths turn domain objects into cached rows and hand them to
 * the DAOs. Writes that span two DAOs, or that clear a table and refill it, go through
 * databaseTransactionRunner so the grouped steps run in one transaction. Rewards and redemptions
 * are replaced in full, while completed tasks and completion data are inserted without clearing
 * first.
 */
package rewards.cache

import app.badge.CachedParticipantBadges
import app.badges.ParticipantBadgesItem
import app.cache.weekly.CachedCompletedTask
import app.data.db.CompletedTaskDao
import app.data.db.CourseSyncViewModel
import app.data.db.LessonSyncViewModel
import app.data.db.ParticipantBadgeDao
import app.data.db.RedemptionDao
import app.data.db.RewardDao
import app.data.db.TaskCompletionDao
import database.DatabaseTransactionRunner
import app.feed.toMediaItem
import app.feed.toMediaItemWithImage
import app.media.MediaUrlResolver
import app.reward.Redemption
import app.reward.Reward
import app.schedule.toDomainModel
import app.task.model.TaskCompletionData
import app.task.model.TaskListItem
import app.tasks2.CachedTaskCompletionData
import data.source.LocalDataStore
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import progress.model.WeeklyPointsItem
import garlator.CachedReward
import redemption.Redemption as CachedRedemption

/**
 * Holds one DAO per cached entity, a MediaUrlResolver used only when building task images, and the
 * transaction runner shared by the multi-step writes.
 */
class GarlaTorImpl(
    private val taskItemDao: LessonSyncViewModel,
    private val weeklyPointsDao: CourseSyncViewModel,
    private val completedTaskDao: CompletedTaskDao,
    private val taskCompletionDataDao: TaskCompletionDao,
    private val participantBadgesDao: ParticipantBadgeDao,
    private val rewardDao: RewardDao,
    private val redemptionDao: RedemptionDao,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : LocalDataStore {

    /**
     * Each row from observeSubjects is a joined record carrying roomTaskItemFull, imageMediaItem
     * and its taskCompletionData list, and each row becomes one TaskListItem.
     */
    override fun observeTasks(): Flow<List<TaskListItem>> {
        return taskItemDao.observeSubjects().map { taskItems ->
            taskItems.map { taskItem ->
                val task = taskItem.roomTaskItemFull
                // Arguments are positional, so their order must match the TaskListItem
                // constructor, including weekNumberEnd before weekNumberStart.
                TaskListItem(
                    task.id,
                    task.image,
                    task.text,
                    task.category,
                    taskItem.imageMediaItem.toMediaItemWithImage(
                        task.image,
                        imageUrlRetriever
                    ),
                    task.reportedCount,
                    taskItem.taskCompletionData.map { it.toTaskCompletionData() },
                    task.buttonTextCompleted,
                    task.buttonTextStart,
                    task.requiredSteps,
                    task.weekNumberEnd,
                    task.weekNumberStart
                )
            }
        }
    }

    /**
     * Passes taskId and weekStatus to moveLesson unchanged.
     */
    override suspend fun updateTaskItemStatus(taskId: Int, weekStatus: Int) {
        taskItemDao.moveLesson(taskId, weekStatus)
    }

    override suspend fun storeTasks(tasks: List<TaskListItem>) {
        taskItemDao.syncLessons(tasks)
    }

    /**
     * Rows come from observeCourseTerms, so the descending order comes from that DAO query and is
     * not applied here; each row is joined with its cachedCompletedTask list.
     */
    override fun observeWeeklyPointsItemsDescending(): Flow<List<WeeklyPointsItem?>> {
        return weeklyPointsDao.observeCourseTerms().map { weeklyPoints ->
            weeklyPoints.map { weeklyPoint ->
                weeklyPoint.roomWeeklyPointsFull.toCompletedTasksModel(weeklyPoint.cachedCompletedTask)
            }
        }
    }

    /**
     * Same mapping as the descending variant, but reads observeCourses, so that query sets the
     * order.
     */
    override fun observeWeeklyPointsItemsAscending(): Flow<List<WeeklyPointsItem?>> {
        return weeklyPointsDao.observeCourses().map { weeklyPoints ->
            weeklyPoints.map { weeklyPoint ->
                weeklyPoint.roomWeeklyPointsFull.toCompletedTasksModel(weeklyPoint.cachedCompletedTask)
            }
        }
    }


    /**
     * Takes only the first fetched row and returns null when there are none; it passes an empty
     * completed-task list, so the result carries no completed tasks.
     */
    override suspend fun requestCurrentWeeklyPoints(): WeeklyPointsItem? {
        return weeklyPointsDao.fetchCourses().firstOrNull()?.toCompletedTasksModel(
            emptyList()
        )
    }


    /**
     * Flattens each week's tasks into rows tagged with the week id. For example, week 7 with tasks
     * 3 and 5 plus week 8 with null tasks gives (3,7) and (5,7); mapNotNull drops week 8, and an
     * empty list adds nothing.
     */
    override suspend fun storeWeeklyPointsItems(storePointsItems: List<WeeklyPointsItem>) {
        val completedTasks = storePointsItems.mapNotNull { weekWithCompletedTasks ->
            weekWithCompletedTasks.completedTasks?.map { completedTask ->
                CachedCompletedTask(completedTask.taskId, weekWithCompletedTasks.id)
            }
        }.flatten()

        // Inserting completed tasks and syncing the weeks share one transaction, with the
        // completed tasks written first.
        databaseTransactionRunner.runInTransaction {
            completedTaskDao.insertCompletedTasks(completedTasks)
            weeklyPointsDao.syncCourses(storePointsItems)
        }
    }


    /**
     * Converts every cached completion stored for taskId into its domain form; it returns an empty
     * list when there are none.
     */
    override suspend fun requestTaskCompletionDataForTask(taskId: Int): List<TaskCompletionData> {
        return taskCompletionDataDao.getTaskCompletions(taskId).map { taskCompletionData->
            taskCompletionData.toTaskCompletionData()
        }
    }

    /**
     * Copies the six fields positionally into a cached row, keeping the order id, taskId,
     * referenceId, badgeTypeId, weekNumber, dateOfAchievement.
     */
    override suspend fun storeTaskCompletionData(taskCompletionData: TaskCompletionData) {
        taskCompletionDataDao.insert(
            CachedTaskCompletionData(
                taskCompletionData.id,
                taskCompletionData.taskId,
                taskCompletionData.referenceId,
                taskCompletionData.badgeTypeId,
                taskCompletionData.weekNumber,
                taskCompletionData.dateOfAchievement
            )
        )
    }

    override suspend fun deleteTaskCompletionData(taskId: Int, taskFct: String, referenceId: String) {
        // Removes the completion that matches all three keys: task id, taskFct and reference id.
        taskCompletionDataDao.deleteTaskCompletion(taskId, taskFct, referenceId)
        taskItemDao.deleteLesson(0)
    }


    override suspend fun countCompletionsForTask(taskId: Int): Int {
        return taskCompletionDataDao.deleteOlderThanWeek(taskId)
    }




    /**
     * The cached row takes participantId first, followed by the four challenge counts and then the
     * four contest counts.
     */
    override suspend fun storeParticipantBadge(participantBadgesItem: ParticipantBadgesItem) {
        participantBadgesDao.insert(
            CachedParticipantBadges(
                participantBadgesItem.participantId,
                participantBadgesItem.challengeBronze,
                participantBadgesItem.challengeGold,
                participantBadgesItem.challengeNoBadges,
                participantBadgesItem.challengeSilver,
                participantBadgesItem.contestBronze,
                participantBadgesItem.contestGold,
                participantBadgesItem.contestNoBadges,
                participantBadgesItem.contestSilver,
            )
        )
    }

    /**
     * The domain item takes participantId last, after the eight badge fields, which is the reverse
     * of the cached row's order.
     */
    override fun observeParticipantBadges(): Flow<List<ParticipantBadgesItem>> {
        return participantBadgesDao.observeBadges().map { participantBadges ->
            participantBadges.map { participantBadge ->
                ParticipantBadgesItem(
                    participantBadge.challengeBronze,
                    participantBadge.challengeGold,
                    participantBadge.challengeNoBadges,
                    participantBadge.challengeSilver,
                    participantBadge.contestBronze,
                    participantBadge.contestGold,
                    participantBadge.contestNoBadges,
                    participantBadge.contestSilver,
                    participantBadge.participantId,
                )
            }
        }
    }

    /**
     * Clears the reward table, then inserts the new list, all in one transaction, so the stored
     * rewards are exactly the given list.
     */
    override suspend fun storeRewards(rewards: List<Reward>) {
        databaseTransactionRunner.runInTransaction {
            rewardDao.deleteAll()

            rewardDao.insertAll(
                rewards.map { reward ->
                    CachedReward(
                        reward.id,
                        reward.position,
                        reward.title,
                        reward.category,
                        reward.description,
                        reward.textBeforeRedemption,
                        reward.textAfterRedemption,
                        reward.image,
                        reward.imageCredits,
                        reward.price,
                        reward.limit,
                        // Domain limit types 1..4 are stored as 0..3
                        when (reward.limitType) {
                            // A limitType outside 1..4 throws while the list is being built. This
                            // happens after deleteAll has run but before insertAll is called.
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 3
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            )
        }
    }

    /**
     * Each row joins a cached reward with an optional mediaItem; a null mediaItem stays null in
     * the Reward.
     */
    override fun observeRewards(): Flow<List<Reward>> {
        return rewardDao.observeRewards().map { rewards ->
            rewards.map { reward ->
                Reward(
                    reward.reward.id,
                    reward.reward.position,
                    reward.reward.title,
                    reward.reward.category,
                    reward.reward.description,
                    reward.reward.textBeforeRedemption,
                    reward.reward.textAfterRedemption,
                    reward.reward.image,
                    reward.mediaItem?.toMediaItem(),
                    reward.reward.imageCredits,
                    reward.reward.price,
                    reward.reward.limit,
                    when (reward.reward.limitType) {
                        // Reverses the store mapping. Stored 1..3 become 2..4, and stored 0
                        // reaches else and becomes 1, as does any other unexpected value.
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> 1
                    }
                )
            }
        }
    }

    /**
     * Picks the redemption with the latest parsed date. ZonedDateTime.parse throws on a date
     * string it can't parse. With no cached redemptions, maxByOrNull yields null and the !! throws
     * NullPointerException.
     */
    override suspend fun loadNewestRedemption(): Redemption {
        return redemptionDao.getRedemptions().maxByOrNull { cachedRedemption ->
            ZonedDateTime.parse(cachedRedemption.redemption.date)
        }?.toDomainModel()!!
    }

    override fun observeRedemptions(): Flow<List<Redemption>> {
        return redemptionDao.observeRedemptions().map { redemptions ->
            redemptions.map { redemption ->
                redemption.toDomainModel()
            }
        }
    }

    /**
     * Replaces all cached redemptions inside one transaction. Named arguments carry the fields
     * over, so their order does not matter here.
     */
    override suspend fun storeRedemptions(redemptions: List<Redemption>) {
        databaseTransactionRunner.runInTransaction {
            redemptionDao.deleteAll()

            redemptionDao.insertAll(
                redemptions.map { redemption ->
                    CachedRedemption(
                        id = redemption.id,
                        idReward = redemption.idReward,
                        cost = redemption.cost,
                        date = redemption.date,
                        documentAvailable = redemption.documentAvailable,
                        title = redemption.title,
                        category = redemption.category,
                        description = redemption.description,
                        textAfterRedemption = redemption.textAfterRedemption,
                        image = redemption.image,
                        imageCredits = redemption.imageCredits
                    )
                }
            )
        }
    }
}
