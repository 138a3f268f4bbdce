/*
 * Robolectric tests of the goals discover screen and of the component's view-model factory, both
 * working from goals stored in the component's cache. The first test adds GoalsDiscoverFragment to
 * a bare activity, lays out its list by hand and checks the header order, item types and a bound
 * row; the second builds GoalDetailViewModel and AddGoalViewModel through the factory in a store
 * the test owns.
 */
package app.injection

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import adapter.ListAdapterBase
import app.databinding4.GoalDiscoverBaseBinding
import app.explanations.AppPreferences
import app.goal.Goal
import app.goals.add.AddGoalViewModel
import app.goals.detail.GoalDetailViewModel
import app.solvirio.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.goals.ui.discover.GoalsDiscoverAdapter
import com.veldario.goals.ui.discover.GoalsDiscoverFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import feed.items.ListItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoalsDiscoverScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Goals that differ only in id, name and the potential passed tenth; every other field is
     * shared by both.
     */
    private fun goal(id: String, name: String, potential: Int) = Goal(
        "ad $name", emptyList(), emptyList(), id, "img-h", "img-l", "img-m", name, emptyList(), potential, emptyList(),
        "short", "1,2,3", "move", "key", 1, null, null, null
    )

    @Test
    fun theDiscoverScreenListsTheStoredGoalsUnderTheirPotentialHeaders() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // Sleep early is stored first, yet Walk daily, with the higher potential, is listed first
        // under Recommendation.
        runBlocking { GoalsInjectors.goalCache(component).replaceContests(listOf(goal("g2", "Sleep early", 2000), goal("g1", "Walk daily", 7000))) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = GoalsDiscoverFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.frag_goals_discover_list_goals)
        // Four items: a header and a goal row for each of the two goals.
        waitUntil { list.adapter!!.itemCount >= 4 }
        // Measuring and laying out the list at 1080 by 4000 pixels by hand creates the holders, so
        // position 1 can be read below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        val items = (list.adapter as GoalsDiscoverAdapter).currentList
        // 70 % at the top is a recommendation, 20 % has low potential.
        assertEquals(listOf("Recommendation", "Walk daily", "Low potential", "Sleep early"), items.map { it.header })
        assertTrue(items[1] is ListItem.AdItem && items[3] is ListItem.AdItem)
        // The goal rows bind through GoalDiscoverBaseBinding, reached from ListAdapterBase's
        // holder.
        val row = (list.findViewHolderForAdapterPosition(1) as ListAdapterBase.ViewHolder<*>).binding as GoalDiscoverBaseBinding
        assertEquals("Walk daily", row.nameText.text.toString())
        // Opening the screen records that the goal discovery was called.
        assertTrue(app.getSharedPreferences("com.veldario.android.veldario.cache.goals.settings", 0).getBoolean("discovery_mode_called", false))
    }

    @Test
    fun theGoalDetailAndAddGoalViewModelsComeFromTheAppsFactory() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val component = AppComponent.factory().create(app) as AppComponentImpl
        runBlocking { GoalsInjectors.goalCache(component).replaceContests(listOf(goal("g1", "Walk daily", 7000))) }
        // A store owned by the test; clearing it at the end lets the view models' onCleared run.
        val store = ViewModelStore()

        // The factory builds the view model; requestGoal loads g1 from the cache, and the wait
        // lasts until its state carries the name.
        val detail = ViewModelProvider(store, component.viewModelFactory())[GoalDetailViewModel::class.java]
        detail.requestGoal("g1")
        waitUntil { detail.getValue().goalName == "Walk daily" }

        assertEquals("Walk daily", detail.getValue().goalName)
        assertNotNull(ViewModelProvider(store, component.viewModelFactory())[AddGoalViewModel::class.java])
        store.clear()
    }
}
