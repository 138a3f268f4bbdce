/*
 * Polls a challenge's chat until the coroutine is cancelled or a call throws. It fetches once from
 * the cached sync version, then every 20 seconds from the newest version seen, and each page
 * replaces the stored items. A page whose last item's version differs from the requested one also
 * refreshes the challenge itself.
 */
package app.domain.challengechat

import app.challenge.usecase.RefreshChallengeUseCase
import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.delay

class RefreshChallengeMessagesUseCase constructor(
    private val challengeRemote: ContestRemoteService,
    private val challengeCache: ContestItemStore,
    private val refreshChallengeUseCase: RefreshChallengeUseCase,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<RefreshChallengeMessagesUseCase.Params>(dispatchers) {

    override suspend fun execute(params: Params?) {
        params!!
        val challengeEntity = challengeCache.fetchItem(params.challengeId)
        var lastSyncVersion = challengeEntity?.syncVersion ?: 0
        var contestChatItems = challengeRemote.fetchPage(params.challengeId, lastSyncVersion)
        challengeCache.replaceItems(params.challengeId, contestChatItems)
        // An empty page counts as version 0, so it refreshes the challenge unless the requested
        // version was also 0.
        if ((contestChatItems.lastOrNull()?.syncVersion ?: 0) != lastSyncVersion)
            refreshChallengeUseCase(params.challengeId)
        do {
            lastSyncVersion = contestChatItems.lastOrNull()?.syncVersion ?: lastSyncVersion
            delay(20000)
            contestChatItems = challengeRemote.fetchPage(params.challengeId, lastSyncVersion)
            challengeCache.replaceItems(params.challengeId, contestChatItems)
            if ((contestChatItems.lastOrNull()?.syncVersion ?: 0) != lastSyncVersion)
                refreshChallengeUseCase(params.challengeId)
        } while (true)
    }

    data class Params(val challengeId: String)
}
