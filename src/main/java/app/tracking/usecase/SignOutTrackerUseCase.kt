/*
 * Signs a tracker connection out by deleting its remote data and then removing it from the local
 * cache. If the tracking item cannot be fetched, nothing is deleted at all.
 */
package app.tracking.usecase

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.tracking.cache.TrackerCache
import app.usecase.CompletableUseCase

class SignOutTrackerUseCase(
    private val requestTrackingItemUseCase: FetchTrackingItemUseCase,
    private val activityRepository: ContestRepository,
    private val trackingCache: TrackerCache,
    coroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<SignOutTrackerUseCase.Params>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?) {
        checkNotNull(params)
        val trackingItem = requestTrackingItemUseCase.invoke(
            FetchTrackingItemUseCase.FetchTrackingItemParams(params.trackerId),
        ) ?: return
        // This is null when the id is not among the item's connections; the remote delete is then
        // skipped.
        val connection = trackingItem.trackerConnections.find { it.id == params.trackerConnectionId }

        connection?.let {
            // The delete is keyed by the connection's access token and device type, not by its id.
            activityRepository.deleteMessage(
                it.accessToken,
                it.deviceTypeId,
            )
        }

        // This runs even when no matching connection was found, so a cached connection is still
        // removed.
        trackingCache.deleteTrackerConnection(params.trackerConnectionId)
    }

    data class Params(
        val trackerId: String,
        val trackerConnectionId: String,
    )
}
