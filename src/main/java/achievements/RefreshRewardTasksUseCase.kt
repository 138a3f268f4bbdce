/*
 * Fetches goal types from the remote source and stores them in the local data store, as a refresh
 * step built on RefreshUseCase with the timestamp store and a cacheTtl of (60 * 60) * 1000 =
 * 3,600,000.
 */
package achievements

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import data.source.LocalDataStore
import data.source.RemoteDataSource

class RefreshRewardTasksUseCase(
    private val rewardRemote: RemoteDataSource,
    private val garlaTor: LocalDataStore,
    timestampProvider: SyncTimestampStore,
    coroutineDispatchers: AppCoroutineDispatchers
) : RefreshUseCase<Void?>(timestampProvider, cacheTtl = (60 * 60) * 1000L, coroutineDispatchers) {

    /**
     * Returns the class's fully qualified name, the same fixed string on every call, rather than a
     * time value.
     */
    override suspend fun loadTimestamp(params: RefreshParams<Void?>): String
            = RefreshRewardTasksUseCase::class.java.name

    override suspend fun refreshData(params: RefreshParams<Void?>) {
        val records = rewardRemote.fetchGoalTypes()

        // If fetchGoalTypes throws, nothing is inserted.
        garlaTor.storeTasks(records)
    }
}
