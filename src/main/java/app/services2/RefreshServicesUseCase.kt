/*
 * Supplies the RefreshUseCase base with its timestamp store, a one-hour cache lifetime (3,600,000
 * ms), a fixed timestamp key, and a refresh that looks up a record by the latest record's version
 * number.
 */
package app.services2

import app.coroutines.AppCoroutineDispatchers
import app.data.repository.DataRepository
import app.refresh.RefreshUseCase
import app.refresh.RefreshUseCase.RefreshParams
import app.refresh.SyncTimestampStore
import java.util.concurrent.TimeUnit

class RefreshServicesUseCase(
    private val repository: DataRepository,
    private val timestampProvider: SyncTimestampStore,
    dispatchers: AppCoroutineDispatchers
): RefreshUseCase<Void?>(
    repository = timestampProvider,
    cacheTtl = TimeUnit.HOURS.toMillis(1),
    coroutineDispatcher = dispatchers
) {
    /**
     * Ignores params, so every call returns the same fully qualified class name.
     */
    override suspend fun loadTimestamp(params: RefreshParams<Void?>): String {
        return RefreshServicesUseCase::class.java.name
    }

    override suspend fun refreshData(params: RefreshParams<Void?>) {
        // A missing latest record or a null version number falls back to 0.
        val currentServiceId = repository
            .getLatestRecord()
            ?.latestVersionNumber ?: 0

        repository.getRecordById(currentServiceId)
    }
}
