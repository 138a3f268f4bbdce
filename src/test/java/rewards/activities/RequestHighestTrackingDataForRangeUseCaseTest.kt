/*
 * Tests the use case that turns tracker caches into a bundle of daily values, for a month or a
 * week. A fake tracker cache lists one tracker per key of cached. A fake repository hands back
 * each connection's entries, but only for capability 2. Every other call to either fake, and any
 * analytics event, throws. A test therefore passes only if the use case reads the caches and never
 * refreshes them. The checks cover each day's highest value across trackers, the totals and goal
 * counts, and a week that crosses into a new year.
 */
package rewards.activities

import activity.ActivityEntry
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import app.contest.ContestRepository
import app.contest.TrackingDataRange
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.ActiveTrackingItemsUseCase
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestHighestTrackingDataForRangeUseCaseTest {

    /**
     * Methods without parameters get a null args array from Proxy, so it is replaced by an empty
     * one before answer sees it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The tracker offers capability 2 through one connection; its id is "t-" followed by the
     * connection id, which is also the key into cached.
     */
    private fun tracker(connectionId: String) = TrackingItem(
        listOf(Capability(2, "floors", null)), "cat", null, "desc", 1, null, null, null,
        "t-$connectionId", null, "Tracker $connectionId", 1, null, null,
        listOf(TrackerConnection(connectionId, 1, null, null, null, null, null, "t-$connectionId")),
    )

    private fun entry(day: String, count: Int) = ActivityEntry(day, "", 0L, 0L, count)

    /** The use case over trackers whose caches hold [cached] (by connection id) for capability 2; a refresh fails the test. */
    private fun useCase(cached: Map<String, List<ActivityEntry>>): RequestHighestTrackingDataForRangeUseCase {
        // Only the list of tracking items is answered; any other cache call, such as one a refresh
        // would make, fails the test.
        val cache = fake<TrackerCache> { name, _ ->
            if (name == "requestTrackingItems") cached.keys.map { tracker(it) } else error(name)
        }
        // args[0] is the connection id and args[1] the capability; getValue throws for a
        // connection id that cached does not hold.
        val repository = fake<ContestRepository> { name, args ->
            if (name == "loadMessages" && args[1] == 2) cached.getValue(args[0] as String) else error(name)
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val trackingItems = ActiveTrackingItemsUseCase(cache, dispatchers)
        val refresh = RefreshTrackingActivityEntriesUseCase(
            trackingItems, repository, TrackEventAction(fake<AnalyticsTracker> { name, _ -> error(name) }, dispatchers),
            DateFormatHelper(), dispatchers,
        )
        // The same trackingItems and repository are shared with the refresh, so the refresh can
        // run only through the same strict fakes.
        return RequestHighestTrackingDataForRangeUseCase(trackingItems, repository, refresh, DateFormatHelper(), dispatchers)
    }

    @Test
    fun aMonthTakesEachDaysHighestValueAcrossTrackersWithoutRefreshingCoveredCaches() = runBlocking {
        // Both caches reach back to the month's first day, so no refresh may run.
        val cached = mapOf(
            "a" to listOf(entry("2026-02-01", 25), entry("2026-02-02", 5)),
            "b" to listOf(entry("2026-01-31", 3), entry("2026-02-02", 12)),
        )

        // The month around 2026-02-10 is February 2026, which has 28 days.
        val bundle = useCase(cached)(
            RequestHighestTrackingDataForRangeUseCase.Params(LocalDate.of(2026, 2, 10), 2, TrackingDataRange.MonthRange)
        )

        // 28 days, newest first; January's entry is outside the month.
        assertEquals(28, bundle.activityEntry.size)
        // February 2 takes max(5, 12) = 12 from tracker b, and February 1 has only tracker a's 25;
        // newest first, these are the last two days.
        assertEquals(listOf(12, 25), bundle.activityEntry.takeLast(2).map { it.value })
        // 25 + 12 = 37; tracker b's 3 on January 31 falls outside the month.
        assertEquals(37, bundle.total)
        assertEquals(25, bundle.highestDay)
        // Only 25 reaches the daily goal of 20 floors.
        assertEquals(1, bundle.goalReached)
        // 37 over the 2 active days.
        assertEquals(19, bundle.average)
        assertEquals(20f, bundle.recommendedValue)
    }

    /** A week that spans January 1 (Monday or Sunday its first day) keeps its days of the new year. */
    @Test
    fun aWeekAcrossTheTurnOfTheYearHasItsSevenDays() = runBlocking {
        // 2025-12-28 is a Sunday and 2026-01-01 a Thursday, so only a Sunday-first week (Dec 28 to
        // Jan 3) holds both days. A Monday-first week (Dec 29 to Jan 4) holds just January 1.
        val cached = mapOf("a" to listOf(entry("2025-12-28", 0), entry("2026-01-01", 15)))

        val bundle = useCase(cached)(
            RequestHighestTrackingDataForRangeUseCase.Params(LocalDate.of(2025, 12, 31), 2, TrackingDataRange.WeekRange)
        )

        // Either way the total is 15, because the December 28 entry is 0.
        assertEquals(7, bundle.activityEntry.size)
        assertEquals(15, bundle.total)
    }
}
