/*
 * Wraps an upstream flow of chat-item lists so that collecting it forwards a list downstream only
 * when it holds at least one item, while empty lists are dropped and collection continues.
 */
package app.domain.challengechat

import app.challenge3.ChallengeChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty message lists from the upstream flow.
class ChallengeMessagesFilterFlow constructor(
    private val upstream: Flow<List<ChallengeChatItem>>,
) : Flow<List<ChallengeChatItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChallengeChatItem>>) = upstream.collect(FilterCollector(collector))

    class FilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast relies on every value being a list, which the outer flow's type ensures.
            if ((value as List<*>).isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
