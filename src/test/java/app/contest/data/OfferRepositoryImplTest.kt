/*
 * Tests that OfferRepositoryImpl stores an offer it fetches remotely in a Room-backed
 * OffersCacheImpl and later answers from that cache. The remote proxy asserts that it is called as
 * fetchContestDetail with g1 and o1. Any remote call made by fetchGroup would therefore fail the
 * test, so fetchGroup must read the cache.
 */
package app.contest.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.offers.OffersCacheImpl
import app.media.MediaUrlResolver
import app.offer.Offer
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferRepositoryImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Every call on this proxy returns null; it exists only to build MediaUrlResolver.
     */
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    @After
    fun close() = db.close()

    @Test
    fun aFetchedOfferIsStoredAndThenReadFromTheCache() = runBlocking {
        val offer = Offer("o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min", "baking", null, emptyList(), emptyList(),
            "Bread", 3, 0, null, null, null, "oven", null, null, null, null, false)
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestRemoteDataSource::class.java)) { _, method, args ->
            assertEquals("fetchContestDetail", method.name)
            // Only the first two arguments are compared; any further argument is ignored.
            assertEquals(listOf("g1", "o1"), args.take(2))
            offer
        } as ContestRemoteDataSource
        val cache = OffersCacheImpl(db.groupDownloadDao(), db.offerSync(), db.requestDao(), db.downloadDao(), db.offerIngredientSync(),
            db.itemOfferSync(), MediaUrlResolver(settings), RoomTransactionRunner(db))
        val repository = OfferRepositoryImpl(remote, cache)

        // fetchCondition reaches the remote and returns the offer, name "Bread".
        assertEquals("Bread", repository.fetchCondition("g1", "o1").name)

        // fetchGroup, given only the offer id o1, returns the name and tools ("oven") saved by the
        // earlier fetch.
        assertEquals(listOf("Bread", "oven"), repository.fetchGroup("o1").let { listOf(it.name, it.tools) })
    }
}
