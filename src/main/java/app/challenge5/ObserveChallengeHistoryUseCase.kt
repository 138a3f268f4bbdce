/*
 * Wraps an upstream flow of challenge lists. For each list it emits, only challenges the user
 * joined, and whose end plus a 12-hour buffer is already past in UTC, are passed downstream.
 * Collecting this flow collects upstream, with every emission run through the private filtering
 * collector.
 */
package app.challenge5

import app.challenge2.ChallengeListItem
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveChallengeHistoryUseCase(
    private val upstream: Flow<List<ChallengeListItem>>
) : Flow<List<ChallengeListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ChallengeListItem>>) {
        // Each collection of this flow starts a new collection of upstream.
        upstream.collect(HistoryFilteringCollector(collector))
    }

    private class HistoryFilteringCollector(
        private val collector: FlowCollector<List<ChallengeListItem>>
    ) : FlowCollector<List<ChallengeListItem>> {
        override suspend fun emit(value: List<ChallengeListItem>) {
            // A new list is built per emission, and it is emitted even when empty.
            val oldChallenges = ArrayList<ChallengeListItem>()
            for (item in value) {
                // A joined challenge counts as history 12 hours after its end.
                val endPlusBuffer = ZonedDateTime.parse(item.startDateUtc)
                    .plusDays(item.duration.toLong())
                    .plusHours(12L)
                if (item.userJoinedWithParticipantId != null && endPlusBuffer.isBefore(
                        ZonedDateTime.now(
                            ZoneId.of(
                                "UTC"
                            )
                        )
                    )
                ) {
                    oldChallenges.add(item)
                }
            }
            collector.emit(oldChallenges)
        }
    }
}
