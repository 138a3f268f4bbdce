/*
 * Tests RewardSyncUseCase with recording fakes. A successful sync asks the remote once, for week
 * number 0, and stores the whole fetched list in one write. When the fetch throws an IOException,
 * the error reaches the caller and no write happens.
 */
package app.rewards3

import app.coroutines.AppCoroutineDispatchers
import data.source.RecordingRemote
import data.source.RecordingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import progress.model.WeeklyPointsItem
import java.io.IOException

class RewardSyncUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun syncStoresTheFetchedWeeklyPoints() = runBlocking {
        val week = WeeklyPointsItem(40, null, null, null, null, "w1", "2026-01-01", "2026-12-14", 51, 3)
        // The lambda supplies what the remote returns on each fetch.
        val remote = RecordingRemote { listOf(week) }
        val store = RecordingStore()

        RewardSyncUseCase(store, remote, dispatchers)(null)

        // Exactly one fetch is made, with week number 0.
        assertEquals(listOf(0), remote.weekNumbersFetched)
        // The fetched list is stored as a single batch.
        assertEquals(listOf(listOf(week)), store.storedWeeks)
    }

    @Test
    fun failedFetchLeavesTheCacheUnwritten() = runBlocking {
        val store = RecordingStore()
        try {
            RewardSyncUseCase(store, RecordingRemote { throw IOException("offline") }, dispatchers)(null)
            fail("the fetch error must reach the caller")
        } catch (expected: IOException) {
        }
        // Because the fetch failed, storeWeeklyPointsItems never ran.
        assertTrue(store.storedWeeks.isEmpty())
    }
}
