/*
 * Looks up a tracker connection in the tracker cache and, only when one exists, fetches activity
 * entries for the given date range and capability from the contest repository, passing the default
 * time zone's display name and a fixed true flag.
 */
package app.domain.activity

import activity.ActivityEntry

import app.usecase.SingleUseCase

import app.coroutines.AppCoroutineDispatchers

import java.util.TimeZone

import app.contest.ContestRepository
import dates.DateRange

import app.tracking.cache.TrackerCache

class FetchActivityForTrackerAndCapabilityUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val activityRepository: ContestRepository,
    private val trackerCache: TrackerCache,
) : SingleUseCase<FetchActivityForTrackerAndCapabilityUseCase.Params, List<ActivityEntry>>(
    appCoroutineDispatchers,
) {
    override suspend fun execute(ref: Params?): List<ActivityEntry> {
        checkNotNull(ref)
        // When the cache has no connection, the result is an empty list and the repository is
        // never called.
        val trackerConnection = trackerCache.requestTrackerConnection(ref.trackerConnectionId)
            ?: return emptyList()

        return activityRepository.fetchMessagesSince(
            ref.range,
            ref.capabilityId,
            TimeZone.getDefault().displayName,
            trackerConnection,
            true,
        )
    }

    data class Params(
        val trackerConnectionId: String?,
        val range: DateRange,
        val capabilityId: Int,
    )
}
