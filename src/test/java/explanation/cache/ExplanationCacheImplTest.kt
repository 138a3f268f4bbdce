/*
 * Syncs explanations twice into ExplanationCacheImpl over an in-memory Room database and reads one
 * back. The test checks that the second sync replaces the stored pages of that explanation rather
 * than adding to them.
 */
package explanation.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.MediaUrlResolver
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The explanations as the cache stores them again: a stored page gets its new text, one no longer sent goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExplanationCacheImplTest {

    /**
     * A fresh in-memory database for each test instance, closed after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    // No media codes here start with "k-", so the resolver never asks its settings.
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    /**
     * The cache writes through a transaction runner and two DAOs of the same database, and
     * resolves media through MediaUrlResolver.
     */
    private val cache = ExplanationCacheImpl(RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), MediaUrlResolver(settings))

    @After
    fun close() = db.close()

    /**
     * Pages differ only in text and position; status, header and image stay fixed.
     */
    private fun page(text: String, position: Int) = ExplanationPage("OK", "Header", "img", position, text, null)

    @Test
    fun aSecondSyncUpdatesStoredPagesAndDropsTheOthers() = runBlocking {
        cache.saveExplanations(listOf(ExplanationItem("PROFILE_CHECKUP", listOf(page("Welcome", 0), page("Next", 1)))))
        // The second sync keeps position 0 with new text and omits position 1.
        cache.saveExplanations(listOf(ExplanationItem("PROFILE_CHECKUP", listOf(page("Hello", 0)))))

        // Only the new text remains: page 0 was updated and page 1 removed. The !! fails the test
        // if nothing is stored under the key.
        assertEquals(listOf("Hello"), cache.fetchExplanation("PROFILE_CHECKUP")!!.explanationPages.map { it.text })
    }
}
