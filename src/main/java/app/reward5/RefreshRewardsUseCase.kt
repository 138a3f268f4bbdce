package app.reward5

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import data.source.LocalDataStore
import data.source.RemoteDataSource

// refresh interval: one hour
class RefreshRewardsUseCase(private val rewardRemote: RemoteDataSource, private val garlaTor: LocalDataStore, timestampProvider: SyncTimestampStore, coroutineDispatchers: AppCoroutineDispatchers) : RefreshUseCase<Void?>(timestampProvider, 3600000L, coroutineDispatchers) {

    /**
     * The params are unused. The fetched sessions replace or extend the cache through
     * storeRewards.
     */
    override suspend fun refreshData(params: RefreshUseCase.RefreshParams<Void?>) {
        garlaTor.storeRewards(rewardRemote.fetchActivityTypes())
    }

    /**
     * The fully qualified class name is the timestamp key, so renaming or moving this class resets
     * its last-sync time.
     */
    override suspend fun loadTimestamp(params: RefreshUseCase.RefreshParams<Void?>): String = this.javaClass.name

}
