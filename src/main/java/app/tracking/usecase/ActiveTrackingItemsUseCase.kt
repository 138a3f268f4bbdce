/*
 * Returns the cached tracking items that have at least one tracker connection, as a single-result
 * use case that takes no parameters.
 */
package app.tracking.usecase

import app.coroutines.AppCoroutineDispatchers
import app.tracking.cache.TrackerCache
import app.tracking.TrackingItem
import app.usecase.SingleUseCase

class ActiveTrackingItemsUseCase(
    private val trackingCache: TrackerCache,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<Nothing?, Collection<TrackingItem>>(
    appCoroutineDispatchers,
) {

    /**
     * params is ignored, and an item with an empty connection list is dropped.
     */
    override suspend fun execute(params: Nothing?) =
        trackingCache.requestTrackingItems().filter { trackingItem ->
            trackingItem.trackerConnections.isNotEmpty()
        }
}
