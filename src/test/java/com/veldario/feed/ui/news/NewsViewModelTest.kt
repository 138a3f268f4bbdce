/*
 * Tests the news view model against a fake repository that serves one fixed feed container. Every
 * use case runs on unconfined dispatchers, and the main looper is drained after each step, so the
 * work finishes before the assertions run. newsViewModel passes the same fake to every use case
 * and to the list-item mapper, and each test then reads the view model's value. One test checks
 * that pull-to-refresh with no current feed loads the default feed once and clears loading. The
 * other checks how a three-item page becomes rows with month headers, and that the paging fields
 * come from the container.
 */
package com.veldario.feed.ui.news

import android.app.Application
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.feed.FeedContainer
import app.feed.FeedItem
import app.feed.FeedListItem
import app.feed.FeedModificationInformation
import app.feed2.ContestListItemMapper
import app.refresh.SyncTimestampStore
import app.refresh2.DismissFeedItemUseCase
import app.refresh2.GetFeedItemsUseCase
import app.refresh2.PrefetchFeedUseCase
import app.refresh2.RefreshFeedItemsUseCase
import app.refresh2.SetFeedItemFlagUseCase
import app.solvirio.value
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.challenge.ChallengeContestValidation_Factory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import intent.NewsIntent
import marker.Tag
import media.MediaItem
import news.NewsItemBigUIModel
import news.NewsItemSeparatorUIModel
import news.NewsItemUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ItemRepository
import java.time.Instant

/** The news view model maps the repository's feed page into list rows with month headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsViewModelTest {

    /**
     * observeAll emits the container once and then completes. loadCurrent returns null, so a
     * refresh has no current feed. Members the tests do not reach throw through error("unused"),
     * so an unexpected call fails the test instead of passing silently.
     */
    private class Feed(val container: FeedContainer) : ItemRepository {
        override fun observeAll(): Flow<FeedContainer> = flowOf(container)
        override fun observeByName(name: String?): Flow<FeedItem> = emptyFlow()
        override suspend fun findByName(name: String?): Unit = error("unused")
        override suspend fun refreshByName(name: String?): Unit = error("unused")
        override suspend fun loadById(id: Int): FeedContainer = error("unused")
        override suspend fun loadByKey(key: String?): FeedItem = error("unused")
        /**
         * Counts calls to loadDefault; the also block raises it each time the container is handed
         * out.
         */
        var defaultLoads = 0
        override suspend fun loadCurrent(): FeedContainer? = null
        override suspend fun loadDefault(): FeedContainer = container.also { defaultLoads++ }
        override suspend fun loadStatusById(id: Int): FeedModificationInformation = error("unused")
        override suspend fun updateFlag(name: String?, flag: Boolean): Unit = error("unused")
    }

    /**
     * Has no stored sync time for any key and reports sync as enabled. Saves and clears are
     * dropped, so every lookup finds no earlier sync.
     */
    private object NoTimestamps : SyncTimestampStore {
        override suspend fun getTimestamp(key: String): Instant? = null
        override fun isSyncEnabled() = true
        override suspend fun saveTimestamp(key: String, instant: Instant) = Unit
        override suspend fun clearTimestamp(key: String) = Unit
    }

    /**
     * Only the id, the from timestamp and the format vary; the teaser is "teaser " plus the id. In
     * the page test, format 1 items become NewsItemUIModel rows and the format 2 item becomes a
     * NewsItemBigUIModel row.
     */
    private fun item(id: String, from: String, format: Int) = FeedListItem(id, 13, 4, from, null, "news", null, format,
        null, null, id, false, id, "teaser $id", MediaItem("big", null, null, null, null), null, true, null, false, null)

    private fun newsViewModel(feed: Feed): NewsViewModel {
        // Both dispatchers are Unconfined, so the use cases' coroutines start on the calling
        // thread instead of a background pool.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // This single refresh use case goes both to the view model and to ContestListItemMapper.
        val refresh = RefreshFeedItemsUseCase(feed, NoTimestamps, dispatchers)
        val viewModel = NewsViewModel(GetFeedItemsUseCase(feed, dispatchers), refresh, PrefetchFeedUseCase(feed, dispatchers),
            DismissFeedItemUseCase(feed, dispatchers), SetFeedItemFlagUseCase(feed, dispatchers),
            ContestListItemMapper(DateFormatHelper(), ChallengeContestValidation_Factory.create().get() as ChallengeContestValidation, refresh))
        // Runs the work the view model posted during construction, so its state already holds the
        // first feed emission when it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun pullToRefreshWithoutACurrentFeedLoadsTheDefaultFeedAndThenClearsLoading() {
        // An empty item list with all optional fields null.
        val feed = Feed(FeedContainer(emptyList(), null, null, null, null, null, null, null))
        val viewModel = newsViewModel(feed)

        // Sends the refresh intent through the view model's own refresh action, the
        // pull-to-refresh path.
        viewModel.dispatch(viewModel.refreshFeedItemsAction, NewsIntent.RefreshItems(Tag.First, RefreshFeedItemsUseCase.Params(false)))
        // The refresh's completion is posted to the main looper, so it must be drained before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // loadCurrent returned null, so the refresh fell back to loadDefault exactly once.
        assertEquals(1, feed.defaultLoads)
        assertFalse(viewModel.value.loading)
    }

    @Test
    fun theFeedPageBecomesRowsWithAMonthHeaderBeforeEachNewMonth() {
        // Items are in descending date order: the two March items share a header, and the February
        // item starts a new one. That gives header, a, b, header, c: five rows.
        val page = FeedContainer(listOf(item("a", "2024-03-15T12:00:00Z", 1), item("b", "2024-03-10T12:00:00Z", 2),
            item("c", "2024-02-14T12:00:00Z", 1)), null, 1, 3, 8, 7, false, 1)
        val viewModel = newsViewModel(Feed(page))

        // items is non-null here because observeAll emitted during construction and the looper was
        // drained.
        val rows = viewModel.value.items!!
        assertEquals(listOf(NewsItemSeparatorUIModel::class, NewsItemUIModel::class, NewsItemBigUIModel::class,
            NewsItemSeparatorUIModel::class, NewsItemUIModel::class), rows.map { it::class })
        assertEquals("teaser a", (rows[1] as NewsItemUIModel).subtitle)
        // 8 is the value passed in the container's fifth position.
        assertEquals(8, viewModel.value.startNumber)
        assertFalse(viewModel.value.hasNextPage)
        assertFalse(viewModel.value.loading)
    }
}
