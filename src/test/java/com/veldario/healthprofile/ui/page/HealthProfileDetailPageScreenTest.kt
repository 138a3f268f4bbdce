/*
 * Robolectric screen tests that reach the detail page by clicking through from the overview, using
 * the real `main_nav` graph. `openPage` stores a checkup first. It then hosts the graph in a
 * `NavHostFragment` that starts at `health_navigation` with an overview bundle for `c1`. After
 * that it clicks the page `scorec1` and waits until the detail page's list has rows. Both tests
 * start from `openPage`. They then read the adapter's `currentList` and the bound view holders.
 * The second test follows the goal suggestion's click and compares the goal id in the
 * destination's bundle with the row's `navigationPageId`.
 */
package com.veldario.healthprofile.ui.page

import adapter.ListAdapterBase
import android.view.View
import app.databinding.LinkImageBindingBase
import app.databinding.TextPairBindingBase
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewPageFragment
import com.veldario.healthprofile.ui.overviewpage.storeCheckup
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import healthprofile.ui.list.HealthProfileAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import types.ItemType

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class HealthProfileDetailPageScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Opens the stored checkup's overview in the app's graph, opens its score page from there and waits for the page's list. */
    private fun openPage(): Pair<NavHostFragment, RecyclerView> {
        // The checkup is stored before the graph is set, so the overview opened for `c1` has its
        // data when it loads.
        storeCheckup()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        // `commitNow` attaches the host at once, so its `navController` can be used on the very
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Moving the start to `health_navigation` makes the overview the first screen instead of
        // the graph's own start.
        val graph = host.navController.navInflater.inflate(R.navigation.main_nav).apply { setStartDestination(R.id.health_navigation) }
        // The bundle passed to `setGraph` becomes the start destination's arguments, so the
        // overview opens for checkup `c1`.
        host.navController.setGraph(graph, bundleOf("health_profile_overview_page_bundle" to HealthProfileOverviewPageBundle("c1", true)))
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HealthProfileOverviewPageFragment }

        (host.childFragmentManager.primaryNavigationFragment as HealthProfileOverviewPageFragment).onPageClicked("scorec1")
        // The wait is for the detail fragment's view, not just the fragment, because the list is
        // looked up inside that view below.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? HealthProfileDetailPageFragment)?.view != null }
        assertEquals(R.id.healthProfileDetailPageFragment, host.navController.currentDestination!!.id)
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.frag_detail_page_list)
        // The adapter fills asynchronously; a missing adapter counts as zero items, so the wait
        // continues until at least one row is submitted.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return host to list
    }

    /** The page opened from the overview lists its components and offers the questionnaire for its examination. */
    @Test
    fun thePageOpensFromTheOverviewWithItsComponents() {
        val (host, list) = openPage()
        // `currentList` holds every submitted row, whether or not it is on screen, so these checks
        // do not depend on scrolling.
        val rows = (list.adapter as HealthProfileAdapter).currentList
        assertTrue(rows.any { it.componentType == ItemType.HEADLINE_TEXT && it.subheadline == "Sleep seven hours" })
        assertTrue(rows.any { it.componentType == 26 && it.headline == "Sleep better" })
        // The floating button is looked up through the host's view, which contains the detail
        // page's view.
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.frag_detail_page_fab_questionnaire).visibility)
    }

    /** The page's rows show their texts, and the goal suggestion row opens its goal's detail through the page's goal listener. */
    @Test
    fun theGoalSuggestionOpensTheGoal() {
        val (host, list) = openPage()
        val rows = (list.adapter as HealthProfileAdapter).currentList
        val text = rows.indexOfFirst { it.componentType == ItemType.HEADLINE_TEXT && it.subheadline == "Sleep seven hours" }
        // A row can be submitted before RecyclerView binds it, so the holder is awaited before its
        // binding is read.
        waitUntil { list.findViewHolderForAdapterPosition(text) != null }
        assertEquals("Sleep seven hours", ((list.findViewHolderForAdapterPosition(text) as ListAdapterBase.ViewHolder<*>).binding as TextPairBindingBase)
            .firstText.text.toString())
        val position = rows.indexOfFirst { it.componentType == 26 }
        // The suggestion row may lie below the visible rows; scrolling first lets a holder be
        // created for it.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val suggestion = (list.findViewHolderForAdapterPosition(position) as ListAdapterBase.ViewHolder<*>).binding as LinkImageBindingBase
        assertEquals("Sleep better", suggestion.descriptionText.text.toString())
        // Clicking the row's root is what triggers the page's goal listener, which should navigate
        // away.
        suggestion.root.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.goalDetailFragment }

        assertEquals(R.id.goalDetailFragment, host.navController.currentDestination!!.id)
        // The goal id must equal the clicked row's `navigationPageId`, which ties the navigation
        // to that exact row.
        val goal = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<GoalDetailBundle>("goal_detail_bundle")!!
        assertEquals(rows[position].navigationPageId, goal.goalId)
    }
}
