/*
 * Checks that ContestDetailFragment, opened with the same contest_bundle the app passes, builds
 * its tabs and child pages and renders view model states. The opened helper hosts the fragment in
 * a bare FragmentActivity and gives the content view a NavController. It then commits the fragment
 * synchronously and drains the main looper before and after a fixed layout pass. Each test looks
 * up child fragments through page and gets the fragment's own view model through its
 * viewModelStore and factory. It then pushes a state with setValue and idles the looper again
 * before reading the bound views.
 */
package com.veldario.contest.ui.detail.container

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.contest.databinding.ContestDetailBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.solvirio.setValue
import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardContainerFragment
import com.veldario.contest.ui.detail.map.CalneRelFragment
import com.veldario.contest.ui.detail.messages.ContestMessagesFragment
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment
import com.veldario.contest.ui.finalpage.ContestFinalPageFragment
import com.veldario.contest.ui.finalpage.ContestLeaderboardViewModel
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.challenge.ChallengeState
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import contest.groups.GroupListItem
import contestdetail.ContestDetailItem
import contestdetail.ContestDetailState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestDetailFragmentTest {
    companion object {
        /**
         * The key store is installed once for the class, before any test builds the application's
         * graph.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The contest's detail, as the contest list opens it (its contest_bundle), laid out so its pager shows its first page. */
    private fun opened(finished: Boolean): ContestDetailFragment {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its layouts resolve the app's theme
        // attributes.
        activity.setTheme(R.style.AppTheme)
        // Puts a NavController with no graph on the content view, where
        // Navigation.findNavController called on any view inside it will find it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val detail = ContestDetailFragment()
        detail.arguments = bundleOf("contest_bundle" to ContestDetailBundle("c1", "p1", finished, false, 1))
        // commitNow adds the fragment synchronously, so its view exists once this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        // Runs the work the fragment posted to the main looper while it started.
        ShadowLooper.idleMainLooper()
        val view = detail.requireView()
        view.measure(1080, 1920)
        view.layout(0, 0, 1080, 1920)
        // Runs anything posted during the layout pass before the detail is handed to a test.
        ShadowLooper.idleMainLooper()
        return detail
    }

    /**
     * Searches only the direct children of parent, so a nested page needs a second call, as in the
     * finished-contest test.
     */
    private fun page(parent: Fragment, type: Class<*>): Fragment? = parent.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    @Test
    fun theDetailOpensThroughTheAppGraphWithTheMapRankingAndMessagesPages() {
        val detail = opened(finished = false)
        val binding = DataBindingUtil.getBinding<ContestDetailBinding>(detail.requireView())!!
        val tabs = binding.tabLayout
        // The tab titles are read in order from index 0 and must match these three exactly.
        assertEquals(listOf("Progress", "Ranking", "Messages"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(page(detail, CalneRelFragment::class.java) != null)
        assertTrue(page(detail, ContestRankingFragment::class.java) != null)
        assertTrue(page(detail, ContestMessagesFragment::class.java) != null)

        // Using the fragment's own store and factory returns the instance the fragment observes,
        // not a new view model.
        val viewModel = ViewModelProvider(detail.viewModelStore, detail.viewModelFactory)[ContestDetailViewModel::class.java]
        viewModel.setValue(ContestDetailState("Across the Alps", null, ChallengeState.RUNNING, 2))
        ShadowLooper.idleMainLooper()
        assertEquals("Across the Alps", binding.subtitleText.text.toString())
        // The badge on the PROGRAM_TAB_INDEX tab is expected to show the state's last value, 2.
        assertEquals(2, tabs.getTabAt(ContestDetailFragment.PROGRAM_TAB_INDEX)!!.badge!!.number)
    }

    @Test
    fun aFinishedContestShowsItsFinalPageWithTheUsersPlace() {
        val detail = opened(finished = true)
        // A finished contest puts the leaderboard container among the detail's children, and the
        // final page is a child of that container, hence the two lookups.
        val container = page(detail, ContestLeaderboardContainerFragment::class.java)!!
        val finalPage = page(container, ContestFinalPageFragment::class.java) as ContestFinalPageFragment
        // The owner is finalPage, not the detail, so the view model comes from the final page's
        // own store.
        val viewModel = ViewModelProvider(finalPage, finalPage.viewModelFactory)[ContestLeaderboardViewModel::class.java]
        // Blue team is the only entry whose first flag is true, and its place is 2, which the
        // caption is expected to show.
        viewModel.setValue(ContestDetailItem(1, listOf(
            GroupListItem("Red team", "#D32F2F", 1, 52000, "g-red", StringOrResource(""), false, false),
            GroupListItem("Blue team", "#1E88E5", 2, 48000, "g-blue", StringOrResource(""), true, false))))
        ShadowLooper.idleMainLooper()
        assertEquals("Place 2", finalPage.requireView().findViewById<TextView>(R.id.frag_contest_final_page_text_caption_header).text.toString())
        // The first state (no place yet) rendered before it: a top-three place keeps the layout's top-three title.
        assertEquals(finalPage.getString(R.string.contest_final_page_place_top_3_description),
            finalPage.requireView().findViewById<TextView>(R.id.frag_contest_final_page_text_header).text.toString())
    }
}
