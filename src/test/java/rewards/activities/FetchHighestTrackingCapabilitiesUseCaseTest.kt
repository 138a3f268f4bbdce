/*
 * Checks that FetchHighestTrackingCapabilitiesUseCase keeps, for each day, the highest count of
 * each capability across all active trackers, along with that count's percent of the daily target.
 * Trackers come from a TrackerCache proxy through ActiveTrackingItemsUseCase. Entries come from a
 * ContestRepository proxy, keyed by connection id and capability id. Any other method called on
 * either proxy throws.
 */
package rewards.activities

import activity.ActivityEntry
import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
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
import rewards.activities.FetchHighestTrackingCapabilitiesUseCase.HighestInformation

class FetchHighestTrackingCapabilitiesUseCaseTest {

    /**
     * Builds a proxy of interface T that passes the method name and arguments to answer. A call
     * without arguments gives null args, which is replaced by an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * A tracker with one connection of the given id that offers each listed capability id.
     */
    private fun tracker(connectionId: String, vararg capabilityIds: Int) = TrackingItem(
        capabilityIds.map { Capability(it, "c$it", null) }, "cat", null, "desc", 1, null, null, null,
        "t-$connectionId", null, "Tracker $connectionId", 1, null, null,
        listOf(TrackerConnection(connectionId, 1, null, null, null, null, null, "t-$connectionId")),
    )

    /**
     * An activity entry for one day, with the count in the last argument.
     */
    private fun entry(day: String, count: Int) = ActivityEntry(day, "", 0L, 0L, count)

    @Test
    fun keepsTheHighestCountPerDayAcrossTrackersWithItsPercentOfTheDailyTarget() = runBlocking {
        // Tracker "a" offers capabilities 1 and 4; tracker "b" offers only 1.
        val cache = fake<TrackerCache> { name, _ ->
            if (name == "requestTrackingItems") listOf(tracker("a", 1, 4), tracker("b", 1)) else error(name)
        }
        // The keys pair a connection id with a capability id; each key is ("a" to 1), and its list
        // follows the second "to".
        val entries = mapOf(
            "a" to 1 to listOf(entry("2026-03-02", 7500)),
            "b" to 1 to listOf(entry("2026-03-02", 12000), entry("2026-03-03", 0)),
            "a" to 4 to listOf(entry("2026-03-02", 15)),
        )
        // getValue throws for any pair not listed, so every requested pair must be one of the
        // three.
        val repository = fake<ContestRepository> { name, args ->
            if (name == "loadMessages") entries.getValue(args[0] as String to args[1] as Int) else error(name)
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val result = FetchHighestTrackingCapabilitiesUseCase(
            ActiveTrackingItemsUseCase(cache, dispatchers), repository, dispatchers,
        )(null).map

        // Capability 1 keeps b's 12000 over a's 7500, and capability 4 gets 15. The percent slots
        // hold 120 for 12000 and 50 for 15.
        assertEquals(HighestInformation(12000, 0, 0, 15, 120, 0, 0, 50), result[LocalDate.of(2026, 3, 2)])
        // A day with only a zero count keeps the all-zero baseline.
        assertEquals(HighestInformation(0, 0, 0, 0, 0, 0, 0, 0), result[LocalDate.of(2026, 3, 3)])
    }
}
