/*
 * Checks whether a tracker connection yields any messages. It looks the connection up in the
 * tracker cache, then asks the contest repository for messages over a 360-day window ending now,
 * using the device's default time zone.
 */
package contest2

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import dates.DateRange
import app.tracking.cache.TrackerCache
import app.usecase.SingleUseCase
import java.util.TimeZone

class VerifyActivitySourceUseCase(
    private val activityRepository: ContestRepository,
    private val trackingCache: TrackerCache,
    dispatchers: AppCoroutineDispatchers
) : SingleUseCase<VerifyActivitySourceUseCase.Params?, Boolean?>(
    dispatchers,
    null
) {

    data class Params(val trackerConnectionId: String?, val activityTypeId: Int?)

    override suspend fun execute(params: Params?):Boolean? {

        /**
         * 31,104,000,000 ms equals 360 × 86,400,000 ms, so the range spans 360 days back from now.
         * The clock is read twice, so the two bounds can differ by a few milliseconds.
         */
        val dateRange =
            DateRange(System.currentTimeMillis() - 31104000000L, System.currentTimeMillis())

        val trackerConnectionId = params!!.trackerConnectionId
        /**
         * A null Params or trackerConnectionId throws NullPointerException. When the cache has no
         * connection for the id, the result is false and no fetch is made.
         */
        val selectedTrackerConnections = trackingCache.requestTrackerConnection(trackerConnectionId!!)
         ?: return java.lang.Boolean.FALSE
        val zoneId = TimeZone.getDefault().id

        val httpMessages = activityRepository.fetchMessagesSince(
            dateRange,
            1,
            zoneId,
            selectedTrackerConnections,
            true
        )
        /**
         * The result is true when at least one message comes back and false otherwise, so the
         * result is never null.
         */
        return if (httpMessages.isEmpty()) {
            java.lang.Boolean.FALSE
        } else {
            return java.lang.Boolean.TRUE
        }
    }
}
