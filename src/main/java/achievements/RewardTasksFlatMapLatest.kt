package achievements

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import progress.model.WeeklyPointsItem

/**
 * flatMapLatest step of [ObserveRewardTasksUseCase]: for the latest list of [WeeklyPointsItem]
 * it refreshes the reward cache for the next week when a week has passed, and then emits all
 * values of either the second week or the first week reward tasks stream.
 */
class RewardTasksFlatMapLatest(private val outerUseCase: ObserveRewardTasksUseCase) :
    suspend (FlowCollector<ObserveRewardTasksUseCase.RewardTasksBundle?>, List<WeeklyPointsItem>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<ObserveRewardTasksUseCase.RewardTasksBundle?>,
        value: List<WeeklyPointsItem>
    ) {
        val firstItem = value.firstOrNull()
        val weekNumber = firstItem?.weekNumber ?: 0
        // An empty list never counts as a passed week.
        val requiresNewOffers =
            firstItem?.let {
                outerUseCase.simpleDateFormatter
                    .daysUntil(firstItem.startOfWeek) >= 7
            } ?: false
        // Week 0, which comes from an empty list, skips the cache call.
        if (requiresNewOffers && weekNumber > 0) {
            outerUseCase.garlaTor.countCompletionsForTask(weekNumber + 1)
        }
        collector.emitAll(
            when (value.firstOrNull()?.takeIf { it.weekNumber != 1 || requiresNewOffers }) {
                null -> outerUseCase.observeFirstWeekRewardTasksUseCase.buildStream(value)
                else -> outerUseCase.observeSecondWeekRewardTasksUseCase.buildStream(value)
            }
        )
    }
}
