/*
 * Runs the challenge history screen against a custom test application whose injector builds the
 * history view model by hand. The cache proxy serves one finished challenge, and the remote proxy
 * fails every call as if the device were offline. The test adds the fragment under a container
 * that carries a NavHostController. It checks that the list shows the one item with neither the
 * progress nor the empty view. It then clicks the item's action button and its card and checks
 * what the navigator recorded.
 */
package com.veldario.veldario.challenges.ui.history

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.article.ArticleNavigationItem
import app.article.ArticleNavigationListener
import app.challenge.history.ChallengeContestDependencies
import app.challenge.history.ChallengeHistoryBinder
import app.challenge2.ChallengeListItem
import app.challenge5.ChallengeObserveUseCase
import app.challenge5.RefreshChallengeHistoryUseCase
import app.coroutines.AppCoroutineDispatchers
import app.navigation.ChallengeNavigator
import app.refresh.SyncTimestampStore
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.veldario.androidui.R
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Provider
import ui.challenge.history.ChallengeHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.ViewModelFactory

/** Injects the history screen as the app's component would, over a cache that holds one finished challenge. */
class HistoryTestApplication : Application(), HasAndroidInjector {
    /**
     * Collects every item passed to onArticleNavigation, in call order.
     */
    val opened = mutableListOf<ArticleNavigationItem>()

    /**
     * The proxy answers by method name only; arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { screen ->
        val finished = ChallengeListItem(2, 7, "Europe/Berlin", "old", "", "", "", "Steps in May",
            ZonedDateTime.now(ZoneOffset.UTC).minusDays(30).toString(), "p1", null, false, false, null, null, null)
        // Only observeEntries answers; any other cache call throws with the method's name, so the
        // test fails if the view model uses anything else.
        val cache = fake<ContestItemStore> { name -> if (name == "observeEntries") MutableStateFlow(listOf(finished)) else error(name) }
        // Every remote call throws UnknownHostException, so any refresh fails; the test still
        // expects the cached item and no empty view.
        val remote = fake<ContestRemoteService> { throw java.net.UnknownHostException("offline") }
        // isSyncEnabled answers false; every other method returns null.
        val timestamps = fake<SyncTimestampStore> { name -> if (name == "isSyncEnabled") false else null }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = ChallengeHistoryViewModel(ChallengeObserveUseCase(cache, dispatchers),
            RefreshChallengeHistoryUseCase(remote, cache, timestamps, dispatchers),
            ChallengeContestDependencies(ChallengeContestValidation(), null))
        (screen as ChallengeHistoryFragment).viewModelFactory =
            ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(ChallengeHistoryViewModel::class.java to Provider { viewModel }))
        screen.challengeNavigator = ChallengeNavigator()
        // Records the item instead of navigating, so the test can read it back through the
        // application.
        screen.activityNavigator = object : ArticleNavigationListener {
            override fun onArticleNavigation(item: ArticleNavigationItem, sourceView: NavController) { opened.add(item) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HistoryTestApplication::class)
class ChallengeHistoryFragmentTest {

    @Test
    fun historyScreenListsTheFinishedChallengeAndOpensItsResults() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The container gets a generated id so that the fragment transaction can target it.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        // The NavHostController is attached before the fragment is added, so a navigation lookup
        // from the fragment's views finds it by walking up to the container.
        Navigation.setViewNavController(container, NavHostController(activity))
        activity.setContentView(container)
        val screen = ChallengeHistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, screen).commitNow()
        // Runs the queued main-looper work so the cached list is delivered and bound before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.binding.fragChallengeDetailListGroup
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, screen.binding.fragChallengeHistoryProgress.visibility)
        assertEquals(View.GONE, screen.binding.fragChallengeHistoryLayoutEmpty.root.visibility)

        // The list is measured and laid out at 1080 by 1920, so the RecyclerView creates view
        // holders; without a layout, findViewHolderForAdapterPosition would have none to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as ChallengeHistoryBinder.ChallengeHistoryViewHolder).binding.actionButton.performClick()

        val opened = (activity.application as HistoryTestApplication).opened.single()
        assertEquals("old", opened.articleId)
        // The opened item carries the cached challenge's id and type 20.
        assertEquals(20, opened.logicalTypeId)
        // The card itself opens the same results.
        (list.findViewHolderForAdapterPosition(0) as ChallengeHistoryBinder.ChallengeHistoryViewHolder).binding.cardView.performClick()
        // The card click adds a second entry for the same challenge, so the list now holds old
        // twice.
        assertEquals(listOf("old", "old"), (activity.application as HistoryTestApplication).opened.map { it.articleId })
    }
}
