/*
 * Copies every item pushed by the remote service's user stream into the local item store for as
 * long as the caller keeps collecting. The tag parameter is ignored, and the upstream runs on the
 * io dispatcher.
 */
package app.domain.challengechat

import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import marker.Tag

class ObserveWebSocketChallengeMessagesUseCase constructor(
    private val challengeCache: ContestItemStore,
    private val challengeRemote: ContestRemoteService,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Tag?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Tag?) = observeMessages()

    suspend fun observeMessages() {
        // With collectLatest, a newer item cancels an insert that has not finished.
        challengeRemote.observeUser().flowOn(appCoroutineDispatchers.io).collectLatest {
            challengeCache.insertItem(it)
        }
    }
}
