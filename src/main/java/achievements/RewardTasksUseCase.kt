/*
 * Merges four sources into one reward-progress stream: the cached reward tasks, the week's
 * achieved goals, the answered quiz count and the achieved challenge for the current week. Each
 * combined emission keeps only the cached tasks whose ids are in viewOffersReshowTasks and are not
 * yet completed, then turns each one into a TaskState using an id-specific rule. Some of these
 * rules also call postUpdate, which launches a background post when the target count is above the
 * task's reported count. buildStream must be given a non-null list.
 */
package achievements

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.task.model.TaskCompletionData
import app.task.model.TaskListItem
import app.usecase.UseCase
import data.source.LocalDataStore
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import levels.TaskState
import levels.SampleIds.tertiaryIds as viewOffersReshowTasks
import progress.model.WeeklyPointsItem
import kotlinx.coroutines.flow.distinctUntilChanged

/***
 * ObserveSecondWeekRewardTasksUseCase checks the progress of the view offer related reward tasks
 * by combining the cached reward tasks with the achieved goals, the answered quiz questions
 * and the achieved challenges of the week.
 */
class RewardTasksUseCase @Inject constructor(
    private val garlaTor: LocalDataStore,
    private val simpleDateFormatter: DateFormatHelper,
    private val observeAnsweredQuizQuestionsForCurrentWeekUseCase: ObserveFeedRewardTasksUseCase,
    private val observeAchievedGoalsForWeekUseCase: ObserveGoalRewardTasksUseCase,
    private val postRewardTaskActiveUseCase: RewardWeeklyPointsUseCase,
    private val observeAchievedChallengesForWeekUseCase: ObserveRewardTaskByIdUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<List<WeeklyPointsItem>, ObserveRewardTasksUseCase.RewardTasksBundle?>(appCoroutineDispatchers) {

    /**
     * The method batches the series of functions which will contribute to the
     * completion conditions of the tasks, and then returns a Flow containing items
     * containing the tasks reward information, and the current completions per week of the related tasks,
     * or null when no reward task is cached.
     */
    override fun buildStream(list: List<WeeklyPointsItem>?): Flow<ObserveRewardTasksUseCase.RewardTasksBundle?> {
        // A null list throws IllegalArgumentException before any stream is built.
        requireNotNull(list)
        // An empty list gives week 0, so challenges are looked up for week 0 and only completions
        // tagged week 0 are counted.
        val currentWeek = list.firstOrNull()?.weekNumber ?: 0
        val requiresNewOffers = list.firstOrNull()?.let {
            // A result of 7 or more makes requiresNewOffers true, which stops already completed
            // tasks from being filtered out below.
            simpleDateFormatter.daysUntil(it.startOfWeek) >= 7
        } ?: false
        // combine emits only after all four sources have emitted once. The inner
        // distinctUntilChanged calls skip repeated source values. The outer one drops equal
        // bundles, but the transform and its posts still run on every new source value.
        return (combine(
                garlaTor.observeTasks().distinctUntilChanged(),
                observeAchievedGoalsForWeekUseCase(null).distinctUntilChanged() as Flow<ObserveGoalRewardTasksUseCase.GoalTaskBundle?>,
                observeAnsweredQuizQuestionsForCurrentWeekUseCase(null).distinctUntilChanged() as Flow<ObserveFeedRewardTasksUseCase.FeedTaskBundle?>,
                observeAchievedChallengesForWeekUseCase(currentWeek).distinctUntilChanged() as Flow<TaskCompletionData?>
            ) { rewardTaskList, achievedGoalTasks, feedTaskBundle, achievedChallenge ->
                if (rewardTaskList.isEmpty()) null else {
                    // An empty cached task list yields a null bundle instead of an empty one.
                    val filteredTasks = rewardTaskList
                        .filter {
                            // A task is kept when its id is in viewOffersReshowTasks and either
                            // new offers are required or the first item has no completedTasks
                            // entry for it. A null completedTasks also keeps it.
                            viewOffersReshowTasks.contains(it.id) &&
                                    (requiresNewOffers ||
                                            list.firstOrNull()?.completedTasks?.firstOrNull { team ->
                                                team.taskId == it.id
                                            } == null)
                        }
                    val rewardTasks = filteredTasks
                        .map {
                            // Only this week's completions are counted; they feed the default
                            // branch below.
                            val completions =
                                it.taskCompletionData.filter { it.weekNumber == currentWeek }
                            val (requiredCompletions, isComplete) =
                                when (val rewardTaskId = it.id) {
                                    8 -> {
                                        // This posts with count 1 whenever the reported count for
                                        // task 8 is below 1 and a challenge was achieved.
                                        if (achievedChallenge != null) {
                                            postUpdate(
                                                rewardTaskList,
                                                rewardTaskId,
                                                achievedChallenge?.referenceId,
                                                1,
                                                achievedChallenge?.badgeTypeId
                                            )
                                        }
                                        (if (achievedChallenge ==
                                            null
                                        ) 0 else 1) to (achievedChallenge != null)
                                    }

                                    // Task 9 counts the reshow ids missing from filteredTasks,
                                    // whether they were filtered out as completed or were never
                                    // cached.
                                    9 -> {
                                        val requiredAfterPost =
                                            viewOffersReshowTasks.size - filteredTasks.size
                                        // For example, 5 reshow ids with 2 kept gives 3, which
                                        // counts as complete. Any value above 0 posts a target of
                                        // 1.
                                        requiredAfterPost to (requiredAfterPost == 3)
                                            .also { isComplete ->
                                                if (requiredAfterPost > 0) {
                                                    postUpdate(
                                                        rewardTaskList,
                                                        rewardTaskId,
                                                        null, 1,
                                                        null
                                                    )
                                                }
                                            }
                                    }
                                    // Task 6 caps the answered quiz count at 2. A count of 5
                                    // becomes 2 and complete, and a null bundle gives 0.
                                    6 -> {
                                        val requiredAfterPost =
                                            minOf(
                                                feedTaskBundle?.count ?: 0,
                                                2
                                            )
                                        requiredAfterPost to (requiredAfterPost == 2)
                                    }

                                    // Task 7 caps the achieved goal count at 3. A count of 4
                                    // becomes 3 and is complete.
                                    7 -> {
                                        val requiredAfterPost =
                                            minOf(
                                                3,
                                                minOf(3, achievedGoalTasks?.count ?: 0)
                                            )
                                        requiredAfterPost to (requiredAfterPost >= 3)
                                    }
                                    else ->
                                        completions.size to (completions.lastOrNull() != null)
                                }
                            // requiredCompletions is the capped or derived count chosen above, not
                            // a fixed requirement.
                            TaskState(it, isComplete, null, requiredCompletions)
                        }
                    // The input list travels with the states so collectors see the week data the
                    // states were built from.
                    ObserveRewardTasksUseCase.RewardTasksBundle(rewardTasks, list)
                }
            }).distinctUntilChanged()
    }

    /**
     * Posts a reward task update in the background when the target count is greater than
     * the count reported for the task (0 when the task isn't listed).
     */
    fun postUpdate(
        weeklyPoints: List<TaskListItem>,
        taskId: Int,
        referenceId: String?,
        targetCount: Int,
        badgeId: Int?
    ) {
        // A task missing from the list counts as reported 0. For example, target 1 against
        // reported 0 posts, while reported 1 or more posts nothing.
        when (targetCount > (weeklyPoints.firstOrNull {
            it.id == taskId
        }?.reportedCount ?: 0)) {
            true -> {
                // The post runs in GlobalScope, so the stream neither waits for it nor cancels it.
                GlobalScope.launch {
                    // Params are passed positionally as badge id, reference id, task id, an empty
                    // message, then the target count.
                    postRewardTaskActiveUseCase(
                        RewardWeeklyPointsUseCase.Params(
                            badgeId,
                            referenceId,
                            taskId,
                            "",
                            targetCount
                        )
                    )
                }
            }
            else -> {
                // The target is already reached, so nothing is posted.
                Unit
            }
        }
    }
}
