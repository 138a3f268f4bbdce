/*
 * Stores participants through ParticipantStore on an in-memory Room database and reads them back.
 * It checks that company sites come back with the participant, and that a second update replaces
 * the first instead of adding to it. Main-thread queries are allowed because runBlocking runs the
 * suspending calls on the test thread. Each test instance gets a fresh database, which is closed
 * after the test.
 */
package app.participant2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.support.RoomTransactionRunner
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import participant.CompanySite
import participant.Participant

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParticipantStoreTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Both DAOs and the transaction runner are built from the same database.
     */
    private val store = ParticipantStore(db.appParticipantDao(), db.companySiteDao(), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    private fun participant(firstName: String, sites: List<CompanySite>) = Participant(
        firstName, "Doe", "1990-01-01", 1, "a@b.c", null, null, "jd", null, "p1",
        false, false, true, "s1", "t1", null, null, sites
    )

    @Test
    fun storedParticipantReadsBackWithItsCompanySites() = runBlocking {
        // An empty store fetches null.
        assertNull(store.fetch())
        val stored = participant("Jane", listOf(CompanySite("k1", "Berlin"), CompanySite("k2", "Hamburg")))
        store.update(stored)

        // The object read back must equal the stored one, sites included, both from fetch and as
        // the first value observed.
        assertEquals(stored, store.fetch())
        assertEquals(stored, store.observe().first())
    }

    @Test
    fun updateReplacesTheWholeCache() = runBlocking {
        store.update(participant("Jane", listOf(CompanySite("k1", "Berlin"))))
        val next = participant("John", listOf(CompanySite("k2", "Hamburg")))
        store.update(next)

        // Only John with site k2 remains: Jane's name and the Berlin site are gone.
        assertEquals(next, store.fetch())
    }
}
