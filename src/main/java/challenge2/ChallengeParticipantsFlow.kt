/*
 * Forwards upstream lists of participant items downstream unchanged, dropping empty lists so
 * collectors only see non-empty results.
 */
package challenge2

import app.challenge2.ChallengeParticipantListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengeParticipantsFlow(
    private val upstream: Flow<Any>,
) : Flow<List<ChallengeParticipantListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ChallengeParticipantListItem>>) {
        upstream.collect(
            ChallengeParticipantsFilterCollector(collector)
        )
    }

    private class ChallengeParticipantsFilterCollector(
        private val downstream: FlowCollector<List<ChallengeParticipantListItem>>,
    ): FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // The cast checks only that the value is a List, not its element type; any non-list
            // value throws ClassCastException.
            val participants = value as List<ChallengeParticipantListItem>

            if (participants.isNotEmpty()) {
                downstream.emit(participants)
            }
        }
    }
}
