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
) : RefreshUseCase<Void>(timestampProvider, refreshIntervalMillis = (60 * 60) * 1000L, coroutineDispatchers) {

    /**
     * A constant string, the same for every params value.
     */
    override suspend fun loadTimestamp(params: RefreshParams<Void?>): String?
            = RefreshRewardTasksUseCase::class.java.name

    override suspend fun refresh(params: RefreshParams<Void?>) {
        val records = rewardRemote.fetchRecords()

        // If fetchRecords throws, nothing is inserted.
        garlaTor.insertRecords(records)
    }
}
