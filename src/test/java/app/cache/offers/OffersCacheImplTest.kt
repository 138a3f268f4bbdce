/*
 * Runs OffersCacheImpl against an in-memory Room database. It checks that an offer saved with
 * saveContestDetail reads back through getContestDetail with its items, its descriptions and two
 * separate ingredient lists. It also checks that a save goes through the DatabaseTransactionRunner
 * exactly once, and that saveContests with an existing category id replaces the stored name. JUnit
 * creates a new instance for each test, so every test starts with a fresh database from the field
 * initialiser, and @After closes it.
 */
package app.cache.offers

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.MediaUrlResolver
import app.offer.Offer
import app.offer.OfferDescription
import app.offer.OfferCategory
import app.offer.OfferIngredient
import app.offer.OfferItem
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import database.DatabaseTransactionRunner
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffersCacheImplTest {

    /**
     * allowMainThreadQueries lets runBlocking call the DAOs directly on the test thread.
     * Robolectric runs tests on the main looper's thread, where Room otherwise rejects queries.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        VeldarioDatabase::class.java
    ).allowMainThreadQueries().build()

    // No media codes here start with "k-", so the resolver never asks its settings.
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = OffersCacheImpl(
        db.groupDownloadDao(), db.offerSync(), db.requestDao(), db.downloadDao(), db.offerIngredientSync(),
        db.itemOfferSync(), MediaUrlResolver(settings), RoomTransactionRunner(db)
    )

    @After
    fun close() = db.close()

    @Test
    fun savedOfferReadsBackWithItsItemsAndIngredients() = runBlocking {
        // OfferItem takes its arguments by position. Its own ingredient list holds only salt,
        // which is different from the offer's flour, so any mix-up between the two lists shows in
        // the asserts.
        val item = OfferItem(
            null, null, listOf(OfferDescription("d1", 0, "How", "Mix well")), false, 0, null, "Main", "i1", null,
            listOf(OfferIngredient("ing2", "salt", 0, 1f, "g")), null, "Dough", 1,
            null, null, "teaser", "bowl", null, null, null, null, null, null, false, false
        )
        // The final true is what read.favorite later reports, and the name, level and tools
        // strings here are the ones read back together below.
        cache.saveContestDetail(Offer(
            "o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min", "baking", null,
            listOf(OfferIngredient("ing1", "flour", 0, 500f, "g")), listOf(item),
            "Bread", 3, 0, null, null, null, "oven", null, null, null, null, true
        ))

        val read = cache.getContestDetail("o1")!!

        assertEquals(listOf("Bread", "easy", "oven"), listOf(read.name, read.level, read.tools))
        assertEquals(true, read.favorite)
        // The offer's own ingredients and the item's are kept apart.
        assertEquals(listOf("flour"), read.ingredients.map { it.name })
        val readItem = read.items.single()
        assertEquals(listOf("salt"), readItem.ingredients.map { it.name })
        assertEquals(listOf("Mix well"), readItem.descriptions.map { it.text })
    }

    /** An offer and its items are written in one transaction, so a screen observing the offer never shows part of its items. */
    @Test
    fun anOfferIsSavedInOneTransaction() = runBlocking {
        var transactions = 0
        val counting = object : DatabaseTransactionRunner {
            // Each call still goes through a real RoomTransactionRunner, so the data is written
            // and the count equals the number of transactions the cache opens for one save.
            override suspend fun <T> invoke(block: suspend () -> T): T = RoomTransactionRunner(db).invoke { transactions++; block() }
        }
        val cache = OffersCacheImpl(
            db.groupDownloadDao(), db.offerSync(), db.requestDao(), db.downloadDao(), db.offerIngredientSync(),
            db.itemOfferSync(), MediaUrlResolver(settings), counting
        )
        // Even an offer with null ingredients and no items is expected to open exactly one
        // transaction.
        cache.saveContestDetail(Offer(
            "o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min", "baking", null, null, emptyList(),
            "Bread", 3, 0, null, null, null, "oven", null, null, null, null, true
        ))

        assertEquals(1, transactions)
    }

    /** A second sync of the categories updates the stored category in place. */
    @Test
    fun aSecondCategorySyncUpdatesTheStoredCategory() = runBlocking {
        // Both categories share the id c1, so the second save meets an existing row. Reading back
        // a single name, "Recipes", shows the row was updated rather than stored twice.
        cache.saveContests(listOf(OfferCategory(emptyList(), "c1", "Food", 0, "", 1)))
        cache.saveContests(listOf(OfferCategory(emptyList(), "c1", "Recipes", 0, "", 1)))

        assertEquals(listOf("Recipes"), cache.getContests().map { it.name })
    }
}
