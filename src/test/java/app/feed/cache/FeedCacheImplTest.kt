/*
 * Saves one feed page through FeedCacheImpl on an in-memory Room database and calls removeCheckup
 * on one item. It then reads back, field by field, the first page the observe flow emits.
 */
package app.feed.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.feed.FeedContainer
import app.feed.FeedListItem
import app.feed.dao.FeedDaoImpl
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedCacheImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /** Plain media codes never reach the settings, so none are given. */
    private val noSettings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    /**
     * All DAOs come from the same database as the transaction runner, so the cache's writes and
     * reads share one store. The resolver gets the Step proxy, which answers null to every call.
     */
    private val cache = FeedCacheImpl(FeedDaoImpl(db), db.feedBatchRepository(), db.profileSyncHelper(), db.feedSource(),
        db.groupSyncHelper(), MediaUrlResolver(noSettings), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    /**
     * Every text field is derived from the id. The numbers 3, 1 and 2 come back as itemTypeId,
     * position and formatTypeId, and active is passed through as given.
     */
    private fun item(id: String, active: Boolean) = FeedListItem(id, 3, 1, "2026-12-01", null, "Tips", "News", 2, "img-$id",
        "sym-$id", "Title $id", false, "Feed $id", "Teaser", null, null, active, null, false, "credits")

    @Test
    fun aStoredPageComesBackWithItsActiveItemsAndAFavouriteToggles() = runBlocking {
        // n1 is active and n2 is not. The numeric arguments come back in the page fields checked
        // by the first assertion, and the true one comes back as maxNumberOfItemsReached.
        cache.saveProfile(FeedContainer(listOf(item("n1", true), item("n2", false)), null, 7, 20, 0, 5, true, 7))
        // After this call the stored n1 reports isFavorite as true, which the last assertion
        // checks.
        cache.removeCheckup("n1")

        val page = cache.observeProfile().first()!!

        assertEquals(listOf(7, 20, 0, 5, 7), listOf(page.paramCurrentSequentialNumber, page.paramNumberOfItems,
            page.paramStartNumber, page.latestVersionNumber, page.latestSequentialNumber))
        assertEquals(true, page.maxNumberOfItemsReached)
        // single() passes only if the inactive n2 is absent from the returned page.
        val stored = page.feedListItems.single()
        // Each text field saved, including the image and symbol names, must come back unchanged.
        assertEquals(listOf("n1", "2026-12-01", "Tips", "img-n1", "sym-n1", "Title n1", "Feed n1", "credits"),
            listOf(stored.id, stored.availableFromUtc, stored.classification, stored.imageFeedBundleName,
                stored.symbolMediaItemName, stored.title, stored.titleFeed, stored.pictureCredits))
        assertEquals(listOf(3, 1, 2), listOf(stored.itemTypeId, stored.position, stored.formatTypeId))
        assertEquals(true, stored.isFavorite)
    }
}
