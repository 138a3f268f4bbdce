/*
 * Reports, for each capability of a tracker, whether the chosen connection has any stored messages
 * for it. It fetches the tracking item, finds the connection by id, then loads messages per
 * capability through mapParallel. A missing item or unknown connection id gives an empty list.
 */
package app.tracking.usecase

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.coroutine.mapParallel
import app.tracking.TrackerCapabilityState
import app.usecase.SingleUseCase

class RequestTrackerCapabilitiesStatusUseCase(
    private val requestTrackingItemUseCase: FetchTrackingItemUseCase,
    private val activityRepository: ContestRepository,
    coroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<RequestTrackerCapabilitiesStatusUseCase.Params, List<TrackerCapabilityState>>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?): List<TrackerCapabilityState> {
        checkNotNull(params)
        val trackingItem = requestTrackingItemUseCase.invoke(
            FetchTrackingItemUseCase.FetchTrackingItemParams(params.trackerId),
        ) ?: return emptyList()
        // Mapping an empty capability list produces an empty list, so this branch returns no
        // states.
        if (trackingItem.capabilities.isEmpty()) {
            return trackingItem.capabilities.map {
                TrackerCapabilityState(it.id, it.name, false)
            }
        }

        val connection = trackingItem.trackerConnections.find { it.id == params.trackerConnectionId }
            ?: return emptyList()

        // Each capability costs one repository load; the state is true whenever at least one
        // message comes back, whatever the message content.
        return trackingItem.capabilities.mapParallel { capability ->
            val message = activityRepository.loadMessages(connection.id, capability.id)
            TrackerCapabilityState(
                capability.id,
                capability.name,
                message.isNotEmpty()
            )
        }
    }

    data class Params(
        val trackerId: String,
        val trackerConnectionId: String,
    )
}
