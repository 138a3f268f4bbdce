/*
 * Filters and sorts each contest list that the upstream flow emits before passing it on.
 * Collecting this flow collects the upstream through a private collector, so every upstream list
 * maps to exactly one downstream list. Each list keeps only the items that pass the day-based
 * check and is then sorted with ContestEntryNewestFirstComparator.
 */
package contest2

import app.contest.model.ContestListItem
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveContestsFlow(
    private val upstream: Flow<List<ContestListItem>>,
    private val dayCalculator: ContestListUseCase
) : Flow<List<ContestListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ContestListItem>>) {
        upstream.collect(ActiveContestsCollector(collector, dayCalculator))
    }

    private class ActiveContestsCollector(
        private val collector: FlowCollector<List<ContestListItem>>,
        private val dayCalculator: ContestListUseCase
    ) : FlowCollector<List<ContestListItem>> {

        override suspend fun emit(items: List<ContestListItem>) {
            val contests = items
                .filter(::excludeContestalreadyTrackedAndFinished)
                .sortedWith(ContestEntryNewestFirstComparator<ContestListItem>())
            collector.emit(contests)
        }

        /**
         * Returns true to keep an item. A joined item stays while the daysSinceZoned value is
         * below timeLimitInDays + 6. Any item stays while that value is at most
         * min(timeLimitInDays, 6). For example, with a limit of 10 and a value of 12, a joined
         * item stays because 12 < 16, and an unjoined one is dropped because 12 > 6.
         */
        private fun excludeContestalreadyTrackedAndFinished(item: ContestListItem): Boolean {
            val daysRemaining = dayCalculator.dateFormatter.daysSinceZoned(item.startDateUtc)
            val isActivelyTracked = item.userJoinedWithParticipantId != null &&
                daysRemaining < item.timeLimitInDays + 6

            val finishedAndNotJoined = daysRemaining <= min(item.timeLimitInDays, 6)

            return isActivelyTracked || finishedAndNotJoined
        }
    }
}
