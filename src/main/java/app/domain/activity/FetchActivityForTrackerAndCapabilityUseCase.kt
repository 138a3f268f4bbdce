package app.domain.activity

import activity.ActivityEntry

import app.usecase.SingleUseCase

import app.coroutines.AppCoroutineDispatchers

import java.util.TimeZone

import repository.ActivityRepository

import app.tracking.cache.TrackerCache

class FetchActivityForTrackerAndCapabilityUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val activityRepository: ActivityRepository,
    private val trackerCache: TrackerCache,
) : SingleUseCase<FetchActivityForTrackerAndCapabilityUseCase.Params, List<ActivityEntry>>(
    appCoroutineDispatchers,
) {
    override suspend fun execute(ref: Params): List<ActivityEntry> {
        // If no connection is found, including for a null id, this returns an empty list and never
        // queries the repository.
        val trackerConnection = trackerCache.findConnection(ref.trackerConnectionId)
            ?: return emptyList()

        return activityRepository.fetchMessagesSince(
            capabilityId = ref.capabilityId,
            timeRangeId = ref.range,
            timeZone = TimeZone.getDefault().displayName,
            connection = trackerConnection,
            filterEmpty = true,
        )
    }

    data class Params(
        val trackerConnectionId: Int?,
        val range: Int?,
        val capabilityId: Int,
    )
}
