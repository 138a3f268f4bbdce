/*
 * Drives the news tab's fragment inside a Robolectric activity against a feed written straight
 * into the app's database. storeFeed must run before the fragment is added, so that the fragment's
 * first load finds both items. Each test then adds NewsFragment, waits for the RecyclerView
 * adapter to hold the header and card rows, and measures and lays out the list so that view
 * holders exist before any tap. The first test checks the month headers, the text bound into each
 * card and the navigation to the article destination; the second checks a card's favourite toggle
 * and the header's favourites-only filter.
 */
package app.injection

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ItemFeedBigBinding
import app.databinding2.ItemFeedDefaultBinding
import app.explanations.AppPreferences
import app.feed.FeedContainer
import app.feed.FeedListItem
import app.feed.cache.FeedCacheImpl
import app.feed.dao.FeedDaoImpl
import app.feed2.BigNewsItemBinder
import app.feed2.DefaultNewsItemBinder
import app.feed2.ItemBinderAdapter
import app.solvirio.getValue
import app.support.RoomTransactionRunner
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.feed.ui.news.NewsFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.invitation.PlainNavigator
import kotlinx.coroutines.runBlocking
import news.NewsItemBigUIModel
import news.NewsItemSeparatorUIModel
import news.NewsItemUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class NewsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Only the id, position, format, title and date string vary between items; every other
     * FeedListItem argument is the same for each call, and the teaser is derived from the title.
     */
    private fun news(id: String, position: Int, format: Int, title: String, from: String) = FeedListItem(id, 1, position, from,
        "2099-01-01T00:00:00Z", "Health", null, format, null, null, title, false, "news", "Teaser of $title", null, null, true, null, false, null)

    /** The stored feed's two items: a compact card in February, a big one in January. */
    private fun storeFeed() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // The cast to AppComponentImpl exposes the data holder whose database and media URL
        // resolver providers are used to assemble the cache below.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val db = component.data.database.get()
        // The cache is built by hand from the database's DAOs and helpers, with a
        // RoomTransactionRunner over the same database, so its writes land in the tables that the
        // screen reads.
        val cache = FeedCacheImpl(FeedDaoImpl(db), db.feedBatchRepository(), db.profileSyncHelper(), db.feedSource(), db.groupSyncHelper(),
            component.data.mediaUrlResolver.get(), RoomTransactionRunner(db))
        // runBlocking holds the test until saveProfile has returned, so both items are stored
        // before the test continues.
        runBlocking {
            // n1 gets position 0 and n2 position 1, so the compact February card comes before the
            // big January one.
            cache.saveProfile(FeedContainer(listOf(news("n1", 0, 1, "Drink water", "2026-02-03T08:00:00Z"),
                news("n2", 1, 2, "Walk more", "2026-01-20T08:00:00Z")), null, 0, 2, 1, 1, false, 1))
        }
    }

    @Test
    fun theNewsTabListsTheStoredFeedByMonth() {
        // The feed is stored before the fragment exists, so its first load already shows both
        // items.
        storeFeed()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The card's click navigates by action, so the controller needs a graph holding the start
        // destination, the article destination and the action that links them.
        val nav = NavHostController(activity)
        // The graph's destinations are looked up on the navigator registered under "fragment", so
        // it must be added before the graph is built.
        nav.navigatorProvider.addNavigator("fragment", PlainNavigator())
        nav.graph = nav.createGraph(startDestination = R.id.newsFragment) {
            destination(NavDestinationBuilder<NavDestination>(provider.getNavigator<PlainNavigator>("fragment"), R.id.newsFragment).apply {
                action(R.id.action_home_to_article) { destinationId = R.id.articleFragment }
            })
            destination(NavDestinationBuilder<NavDestination>(provider.getNavigator<PlainNavigator>("fragment"), R.id.articleFragment))
        }
        // NewsFragment looks its controller up through its views, and attaching the controller to
        // the content view lets that lookup succeed.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val screen = NewsFragment()
        // commitNow runs the fragment through its lifecycle before returning, so the list view can
        // be found on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.frag_feed_list)
        // Four rows means two month headers and two cards; the data arrives asynchronously, hence
        // the polling.
        waitUntil { list.adapter!!.itemCount >= 4 }
        // Without a measure and a layout pass the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null; the 1080 by 4000 area is tall enough for
        // all four rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        val items = (list.adapter as ItemBinderAdapter).currentList
        // A month header before each item whose month differs from the one above; format 1 is the compact card.
        assertEquals(listOf(NewsItemSeparatorUIModel::class, NewsItemUIModel::class, NewsItemSeparatorUIModel::class, NewsItemBigUIModel::class),
            items.map { it::class })
        // Position 1 is the compact card under the first header, and position 3 is the big card
        // under the second header.
        val compact = (list.findViewHolderForAdapterPosition(1) as DefaultNewsItemBinder.DefaultItemViewHolder).binding as ItemFeedDefaultBinding
        val big = (list.findViewHolderForAdapterPosition(3) as BigNewsItemBinder.BigItemViewHolder).binding as ItemFeedBigBinding
        // Both cards' bindings show the item's title in their second line.
        assertEquals("Drink water", compact.subtitle.text.toString())
        assertEquals("Walk more", big.subtitle.text.toString())
        // The view model's state reports a startNumber of 1 once this load has been shown.
        assertEquals(1, screen.newsViewModel.getValue().startNumber)

        // Tapping an article's card (item type 1, not a quiz) opens the article of its feed item.
        compact.card.performClick()
        // Idling the main looper runs work that the click posted, so the navigation has finished
        // before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.articleFragment, nav.currentDestination!!.id)
        // The article destination receives the tapped item's id under the "feed_id" argument.
        assertEquals("n1", nav.currentBackStackEntry!!.arguments!!.getString("feed_id"))
    }

    @Test
    fun aCardIsFlaggedAndUnflaggedAndTheHeaderShowsTheFlaggedOnly() {
        storeFeed()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // This controller has no graph; this test expects no navigation.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavHostController(activity))
        val screen = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.frag_feed_list)
        waitUntil { list.adapter!!.itemCount >= 4 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // compact re-reads the adapter's current list on each call, since each toggle submits a
        // new list; it gives null when no compact card is present or when there is more than one.
        val compact = { (list.adapter as ItemBinderAdapter).currentList.filterIsInstance<NewsItemUIModel>().singleOrNull() }

        // The compact card's favourite flags its item, a second tap unflags it.
        ((list.findViewHolderForAdapterPosition(1) as DefaultNewsItemBinder.DefaultItemViewHolder).binding as ItemFeedDefaultBinding).favoriteContainer.performClick()
        // The favourite flag reaches the list asynchronously, so the test polls the model before
        // asserting.
        waitUntil { compact()?.favorite == true }
        assertEquals(true, compact()?.favorite)
        // The list is laid out again so the view holder at position 1 is bound to the current list
        // before the next tap.
        list.layout(0, 0, 1080, 4000)
        ((list.findViewHolderForAdapterPosition(1) as DefaultNewsItemBinder.DefaultItemViewHolder).binding as ItemFeedDefaultBinding).favoriteContainer.performClick()
        waitUntil { compact()?.favorite == false }
        assertEquals(false, compact()?.favorite)

        // Flagged again, the header's favourite icon shows it alone, a second tap all items again.
        list.layout(0, 0, 1080, 4000)
        ((list.findViewHolderForAdapterPosition(1) as DefaultNewsItemBinder.DefaultItemViewHolder).binding as ItemFeedDefaultBinding).favoriteContainer.performClick()
        waitUntil { compact()?.favorite == true }
        // The header's favourite button switches the screen to favourites only, which leaves one
        // header and the flagged card: two rows.
        activity.findViewById<View>(R.id.frag_feed_btn_favorite).performClick()
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(NewsItemSeparatorUIModel::class, NewsItemUIModel::class), (list.adapter as ItemBinderAdapter).currentList.map { it::class })
        assertTrue(screen.newsViewModel.getValue().onlyFavorites)
        // A second tap on the same button restores both headers and both cards.
        activity.findViewById<View>(R.id.frag_feed_btn_favorite).performClick()
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
    }
}
