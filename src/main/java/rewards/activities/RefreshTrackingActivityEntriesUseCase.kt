package rewards.activities

import analytics.usecase.TrackEventAction
import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.tracking.usecase.ActiveTrackingItemsUseCase
import app.usecase.CompletableUseCase
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the activity entries of every connected tracker's capabilities for a period (by default
 * the last three months) and stores them; concurrent refreshes for the same period share one run.
 */
class RefreshTrackingActivityEntriesUseCase(
    @JvmField val requestTrackingItemsUseCase: ActiveTrackingItemsUseCase,
    @JvmField val contestRepository: ContestRepository,
    @JvmField val trackUseCase: TrackEventAction,
    @JvmField val dateFormatHelper: DateFormatHelper,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<RefreshTrackingActivityEntriesUseCase.RefreshParams>(appCoroutineDispatchers) {

    /** The device's current offset from UTC, used to turn the period's days into instants. */
    val zoneOffset: ZoneOffset
        get() = OffsetDateTime.now().offset

    override suspend fun execute(params: RefreshParams?) {
        coroutineScope {
            refreshEntriesExecute("RefreshTrackingActivityEntries$params", this@RefreshTrackingActivityEntriesUseCase, params)
        }
    }

    data class RefreshParams(
        @JvmField val periodDurationInDays: Int?,
        @JvmField val periodLatestDay: LocalDate?,
    )
}
