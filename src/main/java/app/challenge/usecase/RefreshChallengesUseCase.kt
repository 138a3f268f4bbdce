/*
 * Refreshes the whole challenge list by fetching all entries from the remote service and inserting
 * them into the local store, with refresh timing governed by the RefreshUseCase base class and the
 * timestamp store.
 */
package app.challenge.usecase

import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers

class RefreshChallengesUseCase(
  private val challengeRemote: ContestRemoteService,
  private val challengeCache: ContestItemStore,
  timestampProvider: SyncTimestampStore,
  coroutineDispatchers: AppCoroutineDispatchers,
) :
  RefreshUseCase<Void?>(
    repository = timestampProvider,
    cacheTtl = 3_600_000L,
    coroutineDispatcher = coroutineDispatchers,
  ) {
  /**
   * Returns this class's fully qualified name, the same value for every request.
   */
  override suspend fun loadTimestamp(request: RefreshParams<Void?>): String =
    RefreshChallengesUseCase::class.java.name

  override suspend fun refreshData(request: RefreshParams<Void?>) {
    val resources = challengeRemote.fetchEntries()
    challengeCache.insertItems(resources)
  }
}
