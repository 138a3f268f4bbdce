/*
 * Turns each upstream contest list into a history list. It keeps only joined contests whose time
 * limit has passed and sorts them with ContestEntryNewestFirstSecondaryComparator. Each upstream
 * emission produces one downstream list, and the current time is read again for every item.
 */
package contest2

import app.contest.model.ContestListItem
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContestHistoryFlow(
    private val upstream: Flow<List<ContestListItem>>
) : Flow<List<ContestListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ContestListItem>>) {
        upstream.collect(ContestHistoryCollector(collector))
    }

    private class ContestHistoryCollector(
        private val collector: FlowCollector<List<ContestListItem>>
    ) : FlowCollector<List<ContestListItem>> {
        override suspend fun emit(items: List<ContestListItem>) {
            collector.emit(items.filter { filterFinishedAndJoinedContests(it) }
                .sortedWith(ContestEntryNewestFirstSecondaryComparator<ContestListItem>())
            )
        }

        /**
         * An item counts as historic once its start plus timeLimitInDays days plus 12 hours lies
         * before the current UTC time. For example, a start with a 7-day limit becomes historic
         * 7.5 days after it. ZonedDateTime.parse throws if startDateUtc is not a zoned ISO
         * date-time, and that exception escapes emit.
         */
        private fun filterFinishedAndJoinedContests(item: ContestListItem): Boolean {
            val isHistoric = ZonedDateTime.parse(item.startDateUtc)
                .plusDays(item.timeLimitInDays.toLong())
                .plusHours(12)
                .isBefore(ZonedDateTime.now(ZoneId.of("UTC")))
            return item.userJoinedWithParticipantId != null && isHistoric
        }
    }
}
