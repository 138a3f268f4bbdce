/*
 * Copies every message from the repository's record flow into the repository, one insert per
 * message, in arrival order.
 */
package contest2

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import marker.Tag

/**
 * Observes the WebSocket contest message flow
 */
class ObserveWebSocketContestMessagesUseCase(
    private val contestRepository: ContentRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Tag?>(coroutineDispatchers = appCoroutineDispatchers) {

    /**
     * The Tag parameter is ignored.
     */
    override suspend fun execute(params: Tag?) {
        observeContestMessages()
    }

    /**
     * Suspends until the record flow completes or fails. flowOn moves only the upstream work to
     * the io dispatcher, while insertRecord runs in the caller's context.
     */
    suspend fun observeContestMessages() {
        contestRepository.observeFlowRecords()
            .flowOn(appCoroutineDispatchers.io)
            .collect { message -> contestRepository.insertRecord(message) }
    }
}
