/*
 * Stores Track and Trace records through DalbeNorImpl, backed by an in-memory Room
 * VeldarioDatabase, and reads them back. The tests check the load limit, deletion by a matching
 * Track, and clearCache. Each test instance gets its own database, closed after the test.
 */
package dalbenor

import analytics2.Trace
import analytics2.Track
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DalbeNorImplTest {

    /**
     * allowMainThreadQueries lets Room run the queries on the test thread that runBlocking uses.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        VeldarioDatabase::class.java
    ).allowMainThreadQueries().build()

    private val store = DalbeNorImpl(db.offerItemSyncHelper(), db.offerSyncHelper(), Moshi.Builder().build())

    @After
    fun close() = db.close()

    @Test
    fun storedTracksLoadUpToTheLimitAndDeletedOnesAreGone() = runBlocking {
        store.storeContest(Track("a", "open", mapOf("screen" to "home"), 1L))
        store.storeContest(Track("b", "close", emptyMap(), 2L))

        // The limit caps how many stored tracks one load returns, here one of two.
        assertEquals(1, store.loadContests(1).size)
        // The Track passed for deletion has other properties than the stored one, yet the list
        // left afterwards shows it was still removed.
        store.deleteContests(listOf(Track("a", "open", emptyMap(), 1L)))

        val left = store.loadContests(10)
        assertEquals(listOf("b"), left.map { it.id })
    }

    @Test
    fun clearCacheEmptiesTheTraces() = runBlocking {
        store.storeMessage(Trace("t", 1, 2, "boom", 3L))
        // single() also fails the test if more or fewer than one trace were stored.
        assertEquals("boom", store.loadMessages(10).single().message)

        store.clearCache()

        assertEquals(0, store.loadMessages(10).size)
    }
}
