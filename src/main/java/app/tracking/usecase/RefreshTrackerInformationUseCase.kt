/*
 * Refreshes one tracker connection. It fetches the tracking item by id and finds the connection by
 * id. It then calls sendMessage on the contest repository with that connection's tokens and device
 * type. Finally, it writes the returned token and the current time into the cache.
 */
package app.tracking.usecase

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.tracking.cache.TrackerCache
import app.usecase.CompletableUseCase

class RefreshTrackerInformationUseCase(
    private val requestTrackingItemUseCase: FetchTrackingItemUseCase,
    private val activityRepository: ContestRepository,
    private val trackingCache: TrackerCache,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<RefreshTrackerInformationUseCase.Params>(dispatchers) {

    data class Params(
        val trackerId: String,
        val trackerConnectionId: String
    )

    override suspend fun execute(params: Params?) {
        /**
         * A null params throws IllegalStateException, even though the signature allows null.
         */
        checkNotNull(params)
        /**
         * If either the item or the matching connection is missing, the call returns quietly and
         * leaves the cache untouched.
         */
        val trackingItem =
            requestTrackingItemUseCase(FetchTrackingItemUseCase.FetchTrackingItemParams(params.trackerId))
                ?: return

        val trackerConnector =
            trackingItem.trackerConnections.find { trackerConnector -> trackerConnector.id == params.trackerConnectionId }
                ?: return

        val accessToken =
            activityRepository.sendMessage(
                trackerConnector.accessToken,
                trackerConnector.refreshToken,
                trackerConnector.deviceTypeId
            )

        /**
         * Both cache writes are keyed by the connection id from params.
         */
        trackingCache.updateTrackerConnection(params.trackerConnectionId, accessToken)
        trackingCache.updateTrackerTimestamp(params.trackerConnectionId, System.currentTimeMillis())
    }
}
