/*
 * Tests the article screen with a view model built by hand from use cases over reflective proxies;
 * NoInjectionApplication is configured, and the view model is given through the fragment's factory
 * field. open() uses one ItemRepository proxy for the observe, freshness and dismiss use cases.
 * The proxy records each method name it is called with, answers observeByName with a flow of the
 * item and loadByKey with the item itself, and returns Unit for everything else. The tests then
 * read the binding directly, or wait for the recorded calls or the reference cards, since those
 * appear only after a later step.
 */
package com.veldario.feed.ui.article

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import app.article2.ArticleViewModel
import app.coroutines.AppCoroutineDispatchers
import app.feed.FeedItem
import app.feed.FeedReference
import android.content.Intent
import android.widget.TextView
import app.refresh.SyncTimestampStore
import app.refresh2.DismissFeedItemUseCase
import app.refresh2.FeedCacheFreshness
import app.refresh2.ObserveFeedItemUseCase
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.NoInjectionApplication
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ItemRepository
import viewmodel.ViewModelFactory

/** The article screen shows the feed item of its feed_id argument, as the feed repository holds it, and marks it as a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class ArticleFragmentTest {

    /**
     * Creates a proxy for interface T whose methods all return answer(method name) and ignore
     * their arguments; the answer must match each method's return type, or the call fails when its
     * result is used.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The fixed item news-1 has the title Drink water and the text Two litres a day; only its
     * references vary from test to test.
     */
    private fun article(references: List<FeedReference>) = FeedItem("news-1", 1, 1, "Drink water", "2026-01-01T00:00:00",
        "2027-01-01T00:00:00", "Health", null, null, null, references, "Two litres a day", false, "Drink water", true, null, "text", false,
        null, null, null, null, null, null, null, null, null, null, null)

    /** Opens the article screen on the feed item "news-1", which the repository holds as [item]; [calls] collects the repository's calls. */
    private fun open(item: FeedItem, calls: MutableList<String> = mutableListOf()): ArticleFragment {
        // Each name is recorded before it is answered, so a test can wait for a call that happens
        // after a click.
        val repository = fake<ItemRepository> { name -> calls += name; if (name == "observeByName") flowOf(item) else if (name == "loadByKey") item else Unit }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The sync store answers false for isSyncEnabled and null for anything else.
        val viewModel = ArticleViewModel(ObserveFeedItemUseCase(repository, dispatchers),
            FeedCacheFreshness(repository, fake<SyncTimestampStore> { name -> if (name == "isSyncEnabled") false else null }, dispatchers),
            DismissFeedItemUseCase(repository, dispatchers), TrackEventAction(fake<AnalyticsTracker> { Unit }, dispatchers))
        val screen = ArticleFragment()
        screen.arguments = bundleOf("feed_id" to "news-1")
        // The factory is set before the fragment is added, so it is in place when the fragment
        // first asks for its view model.
        screen.viewModelFactory = ViewModelFactory(mapOf(ArticleViewModel::class.java to Provider { viewModel }))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so the AppCompat views inflate with it.
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun opensWithTheArticleOfItsFeedId() {
        val calls = mutableListOf<String>()
        val screen = open(article(emptyList()), calls)

        assertEquals("Drink water", screen.binding.subtitle.text.toString())
        assertEquals("Two litres a day", screen.binding.textHeaderPlaceholder.text.toString())

        // The favourite button marks the article through the feed repository.
        screen.binding.imageFavorite.performClick()
        // Polls until the repository has been asked for refreshByName, since the click's work is
        // not finished when performClick returns.
        waitUntil { "refreshByName" in calls }
        assertTrue("refreshByName" in calls)
    }

    /** The article's references show their labels; a tap on the link's card opens its address. */
    @Test
    fun aReferenceShowsItsLabelAndOpensItsLink() {
        val screen = open(article(listOf(FeedReference("Programme site", "ref-1", 1, 1, "https://example.org"),
            FeedReference("Call us", "ref-2", 2, 3, "0123"))))
        val list = screen.binding.containerReferences
        // The reference cards are added as child views after the item arrives, and the wait
        // expects exactly two.
        waitUntil { list.childCount == 2 }

        val cards = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.view_selection_card_text_label) }
        assertEquals(listOf("Programme site", "Call us"), cards.map { it.text.toString() })
        // A click on the first card starts an ACTION_VIEW intent for its link; Robolectric records
        // the started activity, which nextStartedActivity then returns.
        list.getChildAt(0).performClick()
        val opened = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org", opened.dataString)
    }
}
