/*
 * Exercises the challenge cache against a real in-memory Room database built from the app's
 * database class. The cache writes through several DAOs and a transaction runner. Its observe
 * methods are read back with first() inside runBlocking. One test round-trips a challenge list
 * item; the other feeds chat messages whose operation codes decide whether each one is inserted,
 * updated or deleted.
 */
package challenges.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.challenge2.ChallengeListItem
import app.challenge3.ChallengeChatItem
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengesCacheImplTest {

    /**
     * Each test gets a fresh database, since JUnit creates a new instance per test. Robolectric
     * runs tests on the main thread, where Room refuses queries unless they are allowed here.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    // No media codes here start with "k-", so the resolver never asks its settings.
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = ChallengesCacheImpl(db.pageDao(), db.memberDao(), db.challengeDayDao(), db.challengeChatDao(),
        MediaUrlResolver(settings), RoomTransactionRunner(db))

    /**
     * Closes the database so that each in-memory instance is released after its test.
     */
    @After
    fun close() = db.close()

    @Test
    fun storedChallengesAreObservedAsListItems() = runBlocking {
        val item = ChallengeListItem(2, 14, "Europe/Berlin", "c1", "img", "f1", "f2", "Steps", "2024-05-01T00:00:00Z",
            null, null, false, false, null, null, null)
        cache.insertItems(listOf(item))

        assertEquals(listOf(item), cache.observeEntries().first())
    }

    @Test
    fun chatOperationsInsertUpdateAndDelete() = runBlocking {
        // Builds a message in chat c1 whose operation code sits in the tenth argument.
        fun message(id: String, text: String, operation: String) =
            ChallengeChatItem("c1", "2024-05-01T10:00:00Z", id, text, null, 1, null, "p1", null, operation, 1)
        cache.replaceItems("c1", listOf(message("m1", "hi", "I"), message("m2", "hello", "I")))
        // m1 is updated, m2 is deleted and m3 carries the code "X"; the assertion expects only the
        // updated m1 to remain.
        cache.replaceItems("c1", listOf(message("m1", "hi there", "U"), message("m2", "", "D"), message("m3", "x", "X")))

        assertEquals(listOf(message("m1", "hi there", "U")), cache.observeItems("c1").first())
    }
}
