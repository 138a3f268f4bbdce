/*
 * Fetches all tracking items from the remote and stores them in the cache, supplying a timestamp
 * key and the refresh step to RefreshUseCase.
 */
package app.tracking.usecase

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import app.tracking.cache.TrackerCache
import app.tracking.TrackingRemote

/**
 * The base class receives 1000 * 60 * 60L, which evaluates to 3,600,000 as a Long.
 */
class RefreshTrackingItemUseCase(
    private val trackingCache: TrackerCache,
    private val trackingRemote: TrackingRemote,
    timestampProvider: SyncTimestampStore,
    coroutineDispatchers: AppCoroutineDispatchers,
) : RefreshUseCase<Nothing>(
    timestampProvider,
    1000 * 60 * 60L,
    coroutineDispatchers,
) {

    /**
     * Returns the class's fully qualified name, a string that is the same on every call.
     */
    override suspend fun loadTimestamp(params: RefreshUseCase.RefreshParams<Nothing>) =
        RefreshTrackingItemUseCase::class.java.name

    override suspend fun refreshData(params: RefreshUseCase.RefreshParams<Nothing>) {
        val trackingItems = trackingRemote.fetchTrackingItems()
        trackingCache.storeTrackingItems(trackingItems)
    }
}
