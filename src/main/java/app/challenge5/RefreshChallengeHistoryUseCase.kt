/*
 * Refreshes the cached challenge list from the remote service. It passes the base refresh class a
 * one-hour interval and a fixed timestamp key.
 */
package app.challenge5

import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers

class RefreshChallengeHistoryUseCase(
    private val challengeRemote: ContestRemoteService,
    private val challengeCache: ContestItemStore,
    timestampProvider: SyncTimestampStore,
    coroutineDispatchers: AppCoroutineDispatchers
) : RefreshUseCase<Void?>(
    timestampProvider,
    1000L * 60 * 60,
    coroutineDispatchers
) {
    override suspend fun loadTimestamp(params: RefreshParams<Void?>): String {
        // The key is this class's fully qualified name, whatever the params are.
        return RefreshChallengeHistoryUseCase::class.java.name
    }

    override suspend fun refreshData(params: RefreshParams<Void?>) {
        // The whole remote list is fetched and handed to the cache in one update.
        val feed = challengeRemote.fetchAll()
        challengeCache.updateItems(feed)
    }
}
