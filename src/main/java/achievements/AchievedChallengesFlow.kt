/*
 * Turns each task list from upstream into at most one completion record, taken from the item with
 * id 8: among its entries whose weekNumber equals categoryId and whose badgeTypeId is neither null
 * nor 0, the one with the lowest badgeTypeId. When such a record exists, a post through the use
 * case may be started without waiting for it, and the record is emitted either way. Otherwise null
 * is emitted.
 */
package achievements

import achievements.ObserveRewardTaskByIdUseCase as ObserveAchievedChallengesForWeekUseCase
import app.task.model.TaskCompletionData
import app.task.model.TaskListItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AchievedChallengesFlow(
    private val upstream: Flow<List<TaskListItem>>,
    private val postUpdater: ObserveAchievedChallengesForWeekUseCase,
    private val categoryId: Int?
) : Flow<TaskCompletionData?> {

    /**
     * Each call to collect subscribes to upstream again and emits exactly one value, possibly
     * null, for every list it receives.
     */
    override suspend fun collect(collector: FlowCollector<TaskCompletionData?>) {
        upstream.collect { value: List<TaskListItem> ->
            collector.emit(
                value.flatMap { item: TaskListItem ->
                    item.taskCompletionData
                        .filter { it.weekNumber == categoryId!! }
                        .filter {
                            if (it.badgeTypeId == 0 || it.badgeTypeId == null) false
                            else true
                        }
                        .let { filteredItems ->
                            val newItem = if (item.id == 8) filteredItems.minByOrNull { it.badgeTypeId!! } else null
                            if (newItem != null) {
                                // Report only while task 8 has not been reported yet
                                val reportedCount = value.firstOrNull {
                                    it.id == 8
                                }?.reportedCount ?: 0
                                if (1 > reportedCount)
                                    // The launch is not awaited, so the emit below does not wait
                                    // for the post, and a failure in the post is not delivered to
                                    // the collector.
                                    GlobalScope.launch {
                                        postUpdater.postRewardTaskActiveUseCase(
                                            RewardWeeklyPointsUseCase.Params(
                                                newItem.badgeTypeId,
                                                newItem.referenceId,
                                                8,
                                                "",
                                                1,
                                            )
                                        )
                                    }
                                listOf(newItem)
                            }
                            else emptyList()
                        }
                }.firstOrNull()
            )
        }
    }
}
