/*
 * Tests GetFeedItemsUseCase over FeedOnly, a repository whose only working method is observeAll,
 * which emits one fixed container. The container's items are given out of date order. The first
 * read checks that they come back newest first and that other container fields such as
 * nextRequestUrl survive. Setting featuredOnly to true before a second invoke checks that only
 * items with the favorite flag remain, still ordered newest first.
 */
package app.refresh2

import app.coroutines.AppCoroutineDispatchers
import app.feed.FeedContainer
import app.feed.FeedItem
import app.feed.FeedListItem
import app.feed.FeedModificationInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.ItemRepository

class GetFeedItemsUseCaseTest {

    /**
     * from goes into the item's fourth field, the one the test expects the items to be ordered by.
     * favorite is the flag the featured filter keeps, and the id fills the other string slots.
     */
    private fun item(id: String, from: String, favorite: Boolean) = FeedListItem(id, 1, 0, from, null, "news", null, 1,
        null, null, id, favorite, id, null, null, null, true, null, false, null)

    /**
     * Every method except observeAll throws, so the use case passes only if it reads the feed
     * through observeAll.
     */
    private class FeedOnly(val container: FeedContainer) : ItemRepository {
        // flowOf emits the container once and completes, so first() in the test always gets it.
        override fun observeAll(): Flow<FeedContainer> = flowOf(container)
        override fun observeByName(name: String?): Flow<FeedItem> = emptyFlow()
        override suspend fun findByName(name: String?): Unit = error("unused")
        override suspend fun refreshByName(name: String?): Unit = error("unused")
        override suspend fun loadById(id: Int): FeedContainer = error("unused")
        override suspend fun loadByKey(key: String?): FeedItem = error("unused")
        override suspend fun loadCurrent(): FeedContainer = error("unused")
        override suspend fun loadDefault(): FeedContainer = error("unused")
        override suspend fun loadStatusById(id: Int): FeedModificationInformation = error("unused")
        override suspend fun updateFlag(name: String?, flag: Boolean): Unit = error("unused")
    }

    @Test
    fun theFeedIsSortedNewestFirstAndTheFlagKeepsOnlyFavourites() = runBlocking {
        // old comes first and new second, so only a real sort yields new, mid, old. old and mid
        // are the favourites.
        val container = FeedContainer(listOf(item("old", "2024-01-01T00:00:00Z", true),
            item("new", "2024-03-01T00:00:00Z", false), item("mid", "2024-02-01T00:00:00Z", true)),
            "next", 1, 3, 0, 7, false, 1)
        val useCase = GetFeedItemsUseCase(FeedOnly(container), AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))

        // invoke(null) returns a flow, and the first emission is cast to FeedContainer.
        val all = useCase.invoke(null).first() as FeedContainer
        assertEquals(listOf("new", "mid", "old"), all.feedListItems.map { it.id })
        assertEquals("next", all.nextRequestUrl)

        // The flag is changed before the second invoke. The second result drops new, the one
        // non-favourite, and keeps mid ahead of old.
        useCase.featuredOnly.value = true
        val favourites = useCase.invoke(null).first() as FeedContainer
        assertEquals(listOf("mid", "old"), favourites.feedListItems.map { it.id })
    }
}
