/*
 * Saves two FAQ versions one after the other into FaqCacheImpl on an in-memory Room database, then
 * reads the first value its observe flow emits.
 */
package app.faq.cache2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.support.RoomTransactionRunner
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import faq.FaqContainer
import faq.FaqGroup
import faq.FaqItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The FAQ as the cache stores it again: a question stored before gets its new answer, one no longer sent goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqCacheImplTest {

    /**
     * Each test instance gets a new in-memory database, so nothing survives between tests.
     * Robolectric runs the test on the main thread, where Room refuses queries unless they are
     * allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    private val cache = FaqCacheImpl(db.faqContainerDao(), db.groupGrouper(), db.tagGrouper(), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    /**
     * Every version has one group at position 1, so only the items differ between saves.
     */
    private fun faq(vararg items: FaqItem) = FaqContainer("faq", listOf(FaqGroup(items.toList(), 1, "Login")), "bottom", "top")

    @Test
    fun aSecondSyncUpdatesStoredQuestionsAndDropsTheOthers() = runBlocking {
        cache.saveProfile(faq(FaqItem(0, "Use your code.", "How do I log in?"), FaqItem(1, "Ask us.", "Forgot it?")))
        // Keeps the first question with the same number 0 and a new answer, and leaves out the
        // second question.
        cache.saveProfile(faq(FaqItem(0, "Use the code from the letter.", "How do I log in?")))

        // The !! and single() make the test fail if the container, its groups or its items are
        // null, or if more than one group was stored.
        val items = cache.observeProfiles().first()!!.faqGroups!!.single().faqItems!!
        assertEquals(listOf("How do I log in?" to "Use the code from the letter."), items.map { it.textQuestion to it.textAnswer })
    }
}
