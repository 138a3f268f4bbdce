/*
 * Fetches the page of chat items newer than the challenge's cached sync version from the remote
 * service and writes it into the local store for that challenge.
 */
package app.domain.challengechat

import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers

class RefreshChallengeChatUseCase constructor(
    private val challengeCache: ContestItemStore,
    private val challengeRemote: ContestRemoteService,
    coroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<RefreshChallengeChatUseCase.Params>(coroutineDispatchers) {
    override suspend fun execute(params: Params?) {
        params!!
        val challengeEntity = challengeCache.fetchItem(params.challengeId)
        // With no cached item the fetch starts at version 0, and the lastSyncVersion in Params is
        // never used.
        challengeRemote.fetchPage(params.challengeId, challengeEntity?.syncVersion ?: 0)
            .also { challengeCache.replaceItems(params.challengeId, it) }
    }

    data class Params(val challengeId: String, val lastSyncVersion: Int)

}
