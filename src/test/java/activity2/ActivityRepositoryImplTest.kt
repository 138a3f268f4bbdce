/*
 * Exercises ActivityRepositoryImpl with a scripted Fitbit source and an in-memory tracker cache.
 * Connecting Fitbit stores a TrackerConnection, and reads pass the connection's access token to
 * the source. An OAuthNotAuthenticatedException leads to one token refresh through
 * RemoteProfileSource and one retry, while other failures come back wrapped. The repository is
 * also passed to RequestTrackerCapabilitiesStatusUseCase and FitbitFloorsUseCase to check what
 * they derive from its entries. JUnit creates a new instance per test, so the cache, reported and
 * refreshed start empty each time.
 */
package activity2

import activity.ActivityEntry
import activity.TrackerSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.FetchTrackingItemUseCase
import app.tracking.usecase.RequestTrackerCapabilitiesStatusUseCase
import chart.ChartEntry
import dates.DateRange
import fitbit.usecase.FitbitFloorsUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import oauth.OAuthNotAuthenticatedException
import oauth.OAuthToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ActivityRepositoryImplTest {

    /** Keeps connections and entries in maps; the rest of the cache is not used by these jobs. */
    private class MemoryTrackerCache : TrackerCache {
        /**
         * These are keyed by connection id. saveTrackingState and updateConnectionState write
         * here, so tests read stored tokens back from this map.
         */
        val connections = mutableMapOf<String, TrackerConnection>()
        /**
         * Entries are kept per connection and capability id pair, and a later save for the same
         * pair replaces the list.
         */
        val entries = mutableMapOf<Pair<String, Int>, List<ActivityEntry>>()
        /**
         * Tests add tracking items here directly.
         */
        val items = mutableListOf<TrackingItem>()

        override suspend fun updateTrackerConnection(connectionId: String, accountName: String) {}
        override suspend fun saveActivityEntries(entries: List<ActivityEntry>, connectionId: String, capabilityId: Int) {
            this.entries[connectionId to capabilityId] = entries
        }
        override suspend fun updateConnectionState(connectionId: String, accessToken: String?, refreshToken: String?) {
            // getValue throws NoSuchElementException for an unknown id. Only the two tokens
            // change; every other field is copied.
            val c = connections.getValue(connectionId)
            connections[connectionId] = TrackerConnection(c.id, c.deviceTypeId, accessToken, refreshToken, c.expirationTime, c.accountName, c.lastSynced, c.trackerId)
        }
        /**
         * A pair with nothing saved reads as an empty list rather than null.
         */
        override suspend fun requestActivityEntriesForCapability(connectionId: String, capabilityId: Int) =
            entries[connectionId to capabilityId] ?: emptyList()
        /**
         * These flows complete without emitting.
         */
        override fun observeTrackingItem(trackingId: String): Flow<TrackingItem> = emptyFlow()
        override fun observeTrackingItems(): Flow<List<TrackingItem>> = emptyFlow()
        override suspend fun deleteTrackerConnection(connectionId: String) { connections.remove(connectionId) }
        override suspend fun storeTrackingItems(trackingItems: List<TrackingItem>) { items += trackingItems }
        /**
         * A null or unknown id gives null.
         */
        override suspend fun requestTrackerConnection(connectionId: String?) = connections[connectionId]
        override suspend fun updateTrackerTimestamp(connectionId: String, timestamp: Long) {}
        /**
         * The key is the connection's own id, not deviceTypeId.
         */
        override suspend fun saveTrackingState(deviceTypeId: Int, trackerConnection: TrackerConnection) {
            connections[trackerConnection.id] = trackerConnection
        }
        override suspend fun requestTrackingItems() = items.toList()
        override suspend fun saveTrackerLastUsedTimestamp(timestamp: Int, trackerId: String) {}
        /**
         * This compares each item's id with the given value and gives null when none matches.
         */
        override suspend fun requestTrackingItem(connectionId: String) = items.firstOrNull { it.id == connectionId }
    }

    /** A Fitbit source that fails its first [failures] reads with [failure], then answers one entry per token. */
    private class FitbitSource(var failure: Exception, var failures: Int) : ActivityRemoteSource {
        /**
         * Records the start argument of every read in call order; these tests show that the
         * repository passes the access token there.
         */
        val tokens = mutableListOf<String?>()
        /**
         * By default each read answers one entry with count 42; a test may replace it.
         */
        var answer = listOf(ActivityEntry("2024-01-31", "2024-01-31T10:00:00Z", 0L, 1L, 42))
        override suspend fun getAccessToken(id: String, code: String): String = "account"
        private fun read(token: String?): List<ActivityEntry> {
            tokens += token
            // This is a post-decrement. With failures 1, the first read sees 1, throws and leaves
            // 0, and the second read returns answer. With failures 0, no read throws.
            if (failures-- > 0) throw failure
            return answer
        }
        /**
         * All four read variants are recorded the same way, whichever one the repository calls.
         */
        override suspend fun getActivities(dateRange: DateRange, id: String, refresh: Boolean, start: String?, end: String?) = read(start)
        override suspend fun getActivitiesBetween(dateRange: DateRange, id: String, refresh: Boolean, start: String?, end: String?) = read(start)
        override suspend fun getActivitiesByDate(dateRange: DateRange, id: String, refresh: Boolean, start: String?, end: String?) = read(start)
        override suspend fun getActivitiesForUser(dateRange: DateRange, id: String, refresh: Boolean, start: String?, end: String?) = read(start)
        override suspend fun syncActivities(id: String) {}
    }

    /**
     * The repository and the use cases in a test share this cache, so each sees the others'
     * writes.
     */
    private val cache = MemoryTrackerCache()
    /**
     * Throwables passed to the ExceptionHandler, in order.
     */
    private val reported = mutableListOf<Throwable>()
    /**
     * Values the profile source was asked to refresh with.
     */
    private val refreshed = mutableListOf<String>()

    /**
     * Only the FITBIT source is registered, and the token source always answers the same user
     * token.
     */
    private fun repository(source: ActivityRemoteSource) = ActivityRepositoryImpl(
        { object : TokenSource { override suspend fun getUserToken() = "user-token" } },
        cache,
        mapOf(TrackerSource.FITBIT to source),
        object : app.contest.TrackingSettingsProvider {},
        object : tracking.TrackingDataSource {
            override suspend fun setTrackerDetails(source: Int, connectionId: String) {}
            override suspend fun setTrackerId(trackerId: String) {}
        },
        object : remote.api.RemoteProfileSource {
            // Each refresh records its argument and returns the same new token pair with expiry 0.
            override suspend fun fetchProfile(id: String): OAuthToken {
                refreshed += id
                return OAuthToken("new-access", "new-refresh", 0L)
            }
        },
        object : app.error.ExceptionHandler { override suspend fun handle(th: Throwable) { reported += th } },
    )

    /**
     * Connects with expiry 99 for user-1. The returned value is used as the key of the stored
     * connection.
     */
    private suspend fun ActivityRepositoryImpl.connectFitbit() =
        createUploadUrl(OAuthToken("old-access", "old-refresh", 99L), "user-1")

    @Test
    fun connectingFitbitStoresItsTokensAndCapabilityStatesFollowStoredEntries() = runBlocking {
        // With failures 0, no read fails.
        val repository = repository(FitbitSource(Exception(), 0))
        val connectionId = repository.connectFitbit()

        // Connecting stores Fitbit's device type and the unchanged tokens, and user-1 becomes the
        // tracker id.
        val stored = cache.connections.getValue(connectionId)
        assertEquals(TrackerSource.FITBIT.typeId, stored.deviceTypeId)
        assertEquals("old-access", stored.accessToken)
        assertEquals("old-refresh", stored.refreshToken)
        assertEquals("user-1", stored.trackerId)

        // The item's id is "fitbit", which the status use case looks up. It lists capabilities 1
        // and 2 and the stored connection.
        cache.items += TrackingItem(
            listOf(Capability(1, "Steps", null), Capability(2, "Floors", null)), "watch", null, "", 1,
            null, null, null, "fitbit", null, "Fitbit", 1, null, null, listOf(stored),
        )
        // Entries are saved for capability 1 only.
        repository.saveMessages(listOf(ActivityEntry("2024-01-31", "x", 0L, 1L, 5)), connectionId, 1)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val states = RequestTrackerCapabilitiesStatusUseCase(FetchTrackingItemUseCase(cache, dispatchers), repository, dispatchers)
            .invoke(RequestTrackerCapabilitiesStatusUseCase.Params("fitbit", connectionId))
        // Capability 1 has stored entries and is active; capability 2 has none and is not.
        assertEquals(listOf(1 to true, 2 to false), states.map { it.capabilityId to it.active })
    }

    @Test
    fun anExpiredTokenIsRefreshedStoredAndTheReadRetriedOnce() = runBlocking {
        // The first read throws the auth failure and the second succeeds.
        val source = FitbitSource(OAuthNotAuthenticatedException(), 1)
        val repository = repository(source)
        val connectionId = repository.connectFitbit()

        val entries = repository.fetchMessagesPage(DateRange(0L, 1L), 2, cache.connections.getValue(connectionId), false)

        assertEquals(42, entries.single().count)
        // There are exactly two reads: the first with the old token and the retry with the
        // refreshed one.
        assertEquals(listOf<String?>("old-access", "new-access"), source.tokens)
        // The refresh ran once, with the old refresh token.
        assertEquals(listOf("old-refresh"), refreshed)
        // The refreshed tokens replace the old ones in the stored connection.
        assertEquals("new-access", cache.connections.getValue(connectionId).accessToken)
        assertEquals("new-refresh", cache.connections.getValue(connectionId).refreshToken)
        // The auth failure is still reported once, although the retried read succeeded.
        assertTrue(reported.single() is OAuthNotAuthenticatedException)
    }

    @Test
    fun weeklyFloorsAreLabelledByWeekdayAndAMissingConnectionGivesNoChart() = runBlocking {
        val source = FitbitSource(Exception(), 0)
        // Two days with floor counts 3 and 7.
        source.answer = listOf(
            ActivityEntry("2024-01-29", "x", 0L, 1L, 3),
            ActivityEntry("2024-01-30", "x", 0L, 1L, 7),
        )
        val repository = repository(source)
        val connectionId = repository.connectFitbit()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // US-locale formatters give English labels; the first one formats the weekday.
        val floors = FitbitFloorsUseCase(
            repository, SimpleDateFormat("EEE", Locale.US), SimpleDateFormat("MMM", Locale.US),
            SimpleDateFormat("dd.MM", Locale.US), DateFormatHelper(), cache, dispatchers,
        )

        // Each entry becomes one chart point labelled by its weekday and valued by its count: 3
        // becomes Mon 3f and 7 becomes Tue 7f.
        val week = floors(FitbitFloorsUseCase.Params("7d", TrackerSource.FITBIT.typeId, connectionId))
        assertEquals(listOf(ChartEntry("Mon", 3f), ChartEntry("Tue", 7f)), week)
        // An unknown connection id gives an empty chart rather than an error.
        assertTrue(floors(FitbitFloorsUseCase.Params("7d", TrackerSource.FITBIT.typeId, "unknown")).isEmpty())
    }

    @Test
    fun otherFailuresAreWrappedAndNotRetried() = runBlocking {
        // This is any failure other than OAuthNotAuthenticatedException.
        val failure = IllegalStateException("down")
        val source = FitbitSource(failure, 1)
        val repository = repository(source)
        val connection = cache.connections.getValue(repository.connectFitbit())
        try {
            repository.fetchMessagesPage(DateRange(0L, 1L), 2, connection, false)
            // fail throws AssertionError, which the Exception catch below does not catch, so a
            // read that returns normally fails the test.
            fail("expected the failure")
        } catch (e: Exception) {
            // The repository wraps the failure and keeps this same instance as the cause.
            assertSame(failure, e.cause)
        }
        // There is a single read, with no retry and no refresh.
        assertEquals(1, source.tokens.size)
        assertTrue(refreshed.isEmpty())
    }
}
