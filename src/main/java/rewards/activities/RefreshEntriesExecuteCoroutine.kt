/*
 * Refreshes tracked activity entries: for every capability of every tracking item it fetches
 * messages in a date window, saves them, then records an analytics sync event. One Deferred per
 * cache key in DeferredCache lets concurrent callers await the same work, and a finished or
 * cancelled entry is replaced by a new async. Once the cache holds over 100 entries, a launched
 * job drops completed ones, and the cleanupScheduled flag stops a second prune from starting while
 * one is pending.
 */
package rewards.activities

import analytics2.AnalyticsEvent2
import app.coroutine.DeferredCache
import app.coroutine.forEachAsync
import dates.DateRange
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.refreshEntriesExecute(
    cacheKey: String,
    useCase: RefreshTrackingActivityEntriesUseCase,
    refreshParams: RefreshTrackingActivityEntriesUseCase.RefreshParams?
): Any? {
    val deferreds = DeferredCache.deferreds
    var deferred = deferreds[cacheKey]
    // A completed or cancelled entry counts as absent, so a later call starts a fresh refresh
    // instead of reusing an old result.
    if (deferred?.isActive != true) deferred = null

    if (deferred == null) {

        // callers with the same key share one running refresh
        deferred = async {
            val startDate = refreshParams?.periodLatestDay ?: LocalDate.now()
            val durationInDays = refreshParams?.periodDurationInDays
            // With latest day D and a duration of 7, the window starts at D minus 7 at midnight;
            // without a duration it starts three months before D.
            val lowerBound =
                (durationInDays?.let { startDate.minusDays(it.toLong()) } ?: startDate.minusMonths(3L))
                    .atStartOfDay()
            // With params, the window ends at midnight starting D, so D's own hours are excluded;
            // without params it ends now.
            val upperBound = refreshParams?.periodLatestDay?.atStartOfDay()
                ?: LocalDateTime.now()
            val range = DateRange(
                lowerBound.toInstant(useCase.zoneOffset).toEpochMilli(),
                upperBound.toInstant(useCase.zoneOffset).toEpochMilli()
            )
            useCase.requestTrackingItemsUseCase(null).forEachAsync { trackingItem ->
                trackingItem.capabilities.forEachAsync { capability ->
                    val trackerConnection = trackingItem.trackerConnections.first()
                    val timeZoneId = TimeZone.getDefault().id
                    val messages = useCase.contestRepository.fetchMessagesSince(
                        range,
                        capability.id,
                        timeZoneId,
                        trackerConnection,
                        true
                    )
                    useCase.contestRepository.saveMessages(
                        messages,
                        trackerConnection.id,
                        capability.id
                    )
                }
            }
            // This call's result becomes the value every awaiting caller receives.
            useCase.trackUseCase(
                AnalyticsEvent2.ActivitySyncEvent()
            )
        }

        deferreds[cacheKey] = deferred
    }

    // prune completed DeferredCache entries once the cache grows large
    if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
        launch {
            deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
            .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
    }

    // A failure inside the shared refresh is rethrown to each caller awaiting this key.
    return deferred.await()
}
