/*
 * Tests RefreshUseCase's timestamp and retry rules through CountingRefresh. CountingRefresh keeps
 * the base class logic and only counts its refreshData calls and runs a lambda, over a map-backed
 * SyncTimestampStore. The first test walks one key through no timestamp, a fresh one, a stale one
 * and a forced refresh. The second test checks that an IOException gets three attempts in all,
 * with the last error rethrown. UnknownHostException is itself an IOException, and it is rethrown
 * after the first attempt.
 */
package app.refresh

import app.coroutines.AppCoroutineDispatchers
import java.io.IOException
import java.net.UnknownHostException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import marker.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric: a retried IOException makes kotlinx.coroutines recover its stack trace, which loads
 * android.os.Build; outside the sandbox that fails and breaks Build for the later Robolectric tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class RefreshUseCaseTest {

    /**
     * A map-backed store. Every test here builds it with syncEnabled left at false.
     */
    private class MemoryTimestamps(var syncEnabled: Boolean = false) : SyncTimestampStore {
        /**
         * Left public so tests can check an entry after a refresh and backdate it.
         */
        val stamps = mutableMapOf<String, Instant>()
        override suspend fun getTimestamp(key: String): Instant? = stamps[key]
        override fun isSyncEnabled(): Boolean = syncEnabled
        override suspend fun saveTimestamp(key: String, instant: Instant) { stamps[key] = instant }
        override suspend fun clearTimestamp(key: String) { stamps.remove(key) }
    }

    /** Refreshes by running [onRefresh]; counts the calls. */
    private class CountingRefresh(
        store: SyncTimestampStore,
        ttl: Long,
        private val key: String,
        private val onRefresh: (Int) -> Unit = {},
    ) : RefreshUseCase<Unit?>(store, ttl, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)) {
        // Incremented before onRefresh runs, so the lambda sees 1 on the first attempt, 2 on the
        // second, and so on.
        var calls = 0
        // The base class stores the refresh time under the key returned here, as the check on
        // store.stamps confirms.
        override suspend fun loadTimestamp(args: RefreshParams<Unit?>): String = key
        override suspend fun refreshData(args: RefreshParams<Unit?>) { onRefresh(++calls) }
    }

    /**
     * One hour in milliseconds, the TTL of every use case below.
     */
    private val hour = 3_600_000L

    @Test
    fun refreshesOnlyWhenTheStoredTimestampIsOlderThanTheTtl() = runBlocking {
        val store = MemoryTimestamps()
        val useCase = CountingRefresh(store, hour, "fresh-then-stale")

        // Tag.Second is the mode that consults the stored timestamp.
        useCase(RefreshUseCase.RefreshParams(Tag.Second, null))
        assertEquals("no timestamp yet: refreshes", 1, useCase.calls)
        // A successful refresh writes a timestamp under the key.
        assertTrue(store.stamps.containsKey("fresh-then-stale"))

        useCase(RefreshUseCase.RefreshParams(Tag.Second, null))
        assertEquals("within the ttl: skipped", 1, useCase.calls)

        // Backdating the entry by two hours puts it past the one-hour TTL, so the next call must
        // refresh.
        store.stamps["fresh-then-stale"] = Instant.ofEpochMilli(System.currentTimeMillis() - 2 * hour)
        useCase(RefreshUseCase.RefreshParams(Tag.Second, null))
        assertEquals("older than the ttl: refreshes", 2, useCase.calls)

        // Tag.First refreshes even though the stamp written by the previous call is fresh.
        useCase(RefreshUseCase.RefreshParams(Tag.First, null))
        assertEquals("Tag.First refreshes whatever the timestamp", 3, useCase.calls)
    }

    @Test
    fun retriesAnIoErrorThreeTimesButNotAnUnknownHost() = runBlocking {
        // The lambda throws on attempts 1 and 2 and succeeds on attempt 3, so two retries end in
        // success.
        val flaky = CountingRefresh(MemoryTimestamps(), hour, "flaky") { call -> if (call < 3) throw IOException("down") }
        flaky(RefreshUseCase.RefreshParams(Tag.First, null))
        assertEquals(3, flaky.calls)

        // This lambda throws on every attempt, so the third failure has to reach the caller.
        val failing = CountingRefresh(MemoryTimestamps(), hour, "failing") { throw IOException("down") }
        try {
            failing(RefreshUseCase.RefreshParams(Tag.First, null))
            fail("the third IOException is rethrown")
        } catch (expected: IOException) {
        }
        assertEquals(3, failing.calls)

        // If UnknownHostException were retried like its IOException parent, calls would reach 3.
        // The assertion expects 1.
        val noHost = CountingRefresh(MemoryTimestamps(), hour, "no-host") { throw UnknownHostException("x") }
        try {
            noHost(RefreshUseCase.RefreshParams(Tag.First, null))
            fail("an unknown host is rethrown")
        } catch (expected: UnknownHostException) {
        }
        assertEquals(1, noHost.calls)
    }
}
