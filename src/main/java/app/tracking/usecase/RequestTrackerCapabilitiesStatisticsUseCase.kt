/*
 * Builds a per-day map of capability statistics for one tracker connection. It fetches the
 * tracking item, finds the requested connection, loads messages for every capability through
 * mapParallel, and turns each message into a statistics entry grouped under its parsed local date.
 * A missing item, an item with no capabilities or an unknown connection id gives an empty map and
 * leaves the cache untouched. Only after all loads finish is the connection's tracker timestamp
 * set to the current time.
 */
package app.tracking.usecase

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.coroutine.mapParallel
import kotlin.math.roundToInt
import app.tracking.TrackerCapabilityStatistics
import app.tracking.cache.TrackerCache
import app.usecase.SingleUseCase
import java.time.LocalDate

class RequestTrackerCapabilitiesStatisticsUseCase(
    private val requestTrackingItemUseCase: FetchTrackingItemUseCase,
    private val activityRepository: ContestRepository,
    private val trackingCache: TrackerCache,
    coroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<RequestTrackerCapabilitiesStatisticsUseCase.Params, Map<LocalDate, List<TrackerCapabilityStatistics>>>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?): Map<LocalDate, List<TrackerCapabilityStatistics>> {
        checkNotNull(params)
        val trackingItem = requestTrackingItemUseCase.invoke(
            FetchTrackingItemUseCase.FetchTrackingItemParams(params.trackerId),
        ) ?: return emptyMap()
        if (trackingItem.capabilities.isEmpty()) return emptyMap()

        // Connections are matched by id, so an id not among the item's connections ends the call
        // here with an empty map.
        val connection = trackingItem.trackerConnections.find { it.id == params.trackerConnectionId }
            ?: return emptyMap()

        val responseMap = mutableMapOf<LocalDate, MutableList<TrackerCapabilityStatistics>>()
        trackingItem.capabilities.mapParallel { capability ->
            val capabilityStatistics = activityRepository.loadMessages(
                connection.id,
                capability.id,
            )
            capabilityStatistics.forEach {
                // LocalDate.parse expects ISO yyyy-MM-dd text, so any other localDay format throws
                // DateTimeParseException and aborts the whole request.
                val localDate = LocalDate.parse(it.localDay)
                val statistics = TrackerCapabilityStatistics(
                    capability.id,
                    capability.name,
                    it.count,
                    // Percentage of a fixed per-capability target count
                    when (capability.id) {
                        // Example: capability 1 with count 5000 gives 5000 / 10000 * 100 = 50;
                        // capability 2 with count 30 gives 150, since the result is never capped
                        // at 100.
                        1 -> ((it.count / 10_000.0) * 100).roundToInt()
                        2 -> ((it.count / 20.0) * 100).roundToInt()
                        3 -> ((it.count / 10.0) * 100).roundToInt()
                        else -> ((it.count / 30.0) * 100).roundToInt()
                    },
                )
                // The map is shared by every capability's lambda, so each read and write is done
                // under its lock to keep parallel work from racing on it.
                synchronized(responseMap) {
                    // Entries for one day append in the order the parallel loads finish, so the
                    // list order is not tied to the capability order.
                    if (responseMap.contains(localDate)) {
                        val currentList = responseMap[localDate]!!.toMutableList().also {
                            it.add(statistics)
                        }
                        responseMap[localDate] = currentList
                    } else {
                        responseMap[localDate] = mutableListOf(statistics)
                    }
                }
            }
        }
        // An exception in any load skips this update, so the timestamp only records requests that
        // completed.
        trackingCache.updateTrackerTimestamp(
            connectionId = params.trackerConnectionId,
            timestamp = System.currentTimeMillis(),
        )
        return responseMap
    }

    data class Params(
        val trackerId: String,
        val trackerConnectionId: String,
        val selectedDate: LocalDate,
    )
}
