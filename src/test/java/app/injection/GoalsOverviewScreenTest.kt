/*
 * Robolectric tests of the goals overview and the two bottom sheets it opens. openOverview stores
 * goal g1 and a given participation in a fresh component's cache, hosts the goals navigation graph
 * and returns once the overview lists a goal for the day; openSheet builds on it by tapping that
 * goal's row. The tests then follow the add button, the sheet's card and statistics button, and
 * the calendar button, checking destinations, the arguments passed to the detail, the statistics
 * figures and the picked day.
 */
package app.injection

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding4.AbstractFragGoalsOverviewBinding
import app.databinding4.AbstractGoalStatisticsBinding
import app.databinding4.GoalDiscoverBindingBase
import app.explanations.AppPreferences
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.solvirio.getValue
import com.veldario.goals.ui.overview.GoalsOverviewFragment
import com.veldario.goals.ui.overview.details.GoalBottomSheetFragment
import com.veldario.goals.ui.overview.statistics.GoalStatisticsBottomSheetFragment
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoalsOverviewScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The goals overview opened on a stored goal with the given participation, once it lists the day's goal. */
    private fun openOverview(participation: GoalParticipation): Pair<NavHostFragment, GoalsOverviewFragment> {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // One cache takes both the goal and the participation, inside one runBlocking so both
        // writes finish before the activity is built.
        val cache = GoalsInjectors.goalCache(component)
        runBlocking {
            cache.replaceContests(listOf(Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily",
                emptyList(), 3, null, "short", "0,1,2,3,4,5,6", "move", "walk", 4, null, null, null)))
            cache.saveBadges(listOf(participation))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Setting the graph navigates to its start destination, the overview read as primary
        // fragment below.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.goals_nav)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as GoalsOverviewFragment
        // goalsForDay fills in asynchronously; the helper returns only once it holds at least one
        // goal.
        waitUntil { screen.goalsOverviewViewModel.getValue().goalsForDay?.isNotEmpty() == true }
        return host to screen
    }

    @Test
    fun theOverviewTabListsTheDaysGoalsAndItsAddButtonOpensTheGoalHub() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // No achievements, planned every day from three days ago, with 10 minutes as the text the
        // row shows as its title.
        val (host, screen) = openOverview(GoalParticipation(emptyList(), null, "0,1,2,3,4,5,6", "g1", "p1", null, "10 minutes", false, null,
            "${LocalDate.now().minusDays(3)}T00:00:00Z"))

        assertEquals(listOf("g1" to "p1"), screen.goalsOverviewViewModel.getValue().goalsForDay!!.map { it.id to it.participationId })
        val binding = DataBindingUtil.getBinding<AbstractFragGoalsOverviewBinding>(screen.requireView())!!
        // The overview starts on today, hence label_today.
        assertEquals(app.getString(R.string.label_today), binding.currentDateText.text.toString())

        binding.addGoalButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.goalsDiscoverFragment, host.navController.currentDestination!!.id)
    }

    /** The overview with goal g1's participation p1 planned every day since three days ago, and its row tapped. */
    private fun openSheet(): Pair<NavHostFragment, GoalBottomSheetFragment> {
        val (host, screen) = openOverview(GoalParticipation(emptyList(), null, "0,1,2,3,4,5,6", "g1", "p1", null, "10 minutes", false, null,
            "${LocalDate.now().minusDays(3)}T00:00:00Z"))
        val list = DataBindingUtil.getBinding<AbstractFragGoalsOverviewBinding>(screen.requireView())!!.list
        // Rows appear only after goalsForDay is bound, so the wait covers the first adapter
        // update.
        waitUntil { list.childCount > 0 }

        // The row is laid out though the list was empty at its first layout, and binds its goal.
        val row = DataBindingUtil.getBinding<GoalDiscoverBindingBase>(list.getChildAt(0))!!
        // The goal name is in subtitleText and the 10 minutes text in titleText.
        assertEquals(listOf("Walk daily", "10 minutes"), listOf(row.subtitleText, row.titleText).map { it.text.toString() })
        row.card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both the screen's child manager and its parent manager are searched, so the check holds
        // whichever one shows the sheet; single demands exactly one.
        val sheet = (screen.childFragmentManager.fragments + screen.parentFragmentManager.fragments).filterIsInstance<GoalBottomSheetFragment>().single()
        // The sheet's counter view shows the goal's name once bound.
        waitUntil { sheet.view != null && sheet.binding.counter.text.toString() == "Walk daily" }
        return host to sheet
    }

    @Test
    fun theDaysGoalRowShowsTheGoalAndATapOpensItsSheet() {
        val (_, sheet) = openSheet()
        assertEquals("p1", sheet.goalBottomSheetBundle.participationId)
    }

    /** The sheet's card opens the goal's detail, its statistics button the detail's statistics page. */
    @Test
    fun theSheetsCardOpensTheGoalsDetailAndItsStatisticsButtonItsStatistics() {
        // Two cases: the card with no page, and topButton with the statistics page. openSheet runs
        // again for each, since the first click takes the sheet away.
        for ((button, page) in listOf<Pair<(GoalBottomSheetFragment) -> View, String?>>({ it: GoalBottomSheetFragment -> it.binding.card } to null,
                { it: GoalBottomSheetFragment -> it.binding.topButton } to "statistics")) {
            val (host, sheet) = openSheet()
            button(sheet).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(R.id.goalDetailFragment, host.navController.currentDestination!!.id)
            // getParcelable with only a String key is deprecated from API 33, hence the
            // suppression.
            @Suppress("DEPRECATION")
            assertEquals(GoalDetailBundle("g1", "p1", page), host.navController.currentBackStackEntry!!.arguments!!.getParcelable<GoalDetailBundle>("goal_detail_bundle"))
            assertFalse(sheet.isAdded)
        }
    }

    @Test
    fun theCalendarButtonOpensTheStatisticsSheetWithTheAchievedCounts() {
        val today = LocalDate.now()
        // Every day planned since five days ago; achieved five, four, three and one day(s) ago and today.
        val achieved = listOf(5L, 4L, 3L, 1L, 0L).map { GoalDateOfAchievement(today.minusDays(it).toString(), "p1") }
        // Starting five days ago gives six planned days up to today; only two days ago is missed,
        // so five, four and three days ago form a run of three, and yesterday with today a current
        // run of two.
        val (_, screen) = openOverview(GoalParticipation(achieved, null, "0,1,2,3,4,5,6", "g1", "p1", null, "10 minutes", false, null,
            "${today.minusDays(5)}T00:00:00Z"))

        DataBindingUtil.getBinding<AbstractFragGoalsOverviewBinding>(screen.requireView())!!.calendarFabImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The statistics sheet is the only fragment in the overview's child manager.
        val sheet = screen.childFragmentManager.fragments.single() as GoalStatisticsBottomSheetFragment
        val binding = DataBindingUtil.getBinding<AbstractGoalStatisticsBinding>(sheet.requireView())!!
        // The figures fill in after the sheet loads, so the wait lasts until the total is shown.
        waitUntil { binding.statsTotalTimes.text.isNotEmpty() }

        // Five days achieved, the longest streak three days, the current one two.
        assertEquals(listOf("5×", "3", "2"), listOf(binding.statsTotalTimes, binding.statsTotalPoints, binding.statsStreak).map { it.text.toString() })
    }

    @Test
    fun aDayPickedInTheStatisticsSheetBecomesTheOverviewsDay() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val (_, screen) = openOverview(GoalParticipation(emptyList(), null, "0,1,2,3,4,5,6", "g1", "p1", null, "10 minutes", false, null,
            "${LocalDate.now().minusDays(3)}T00:00:00Z"))
        val overview = DataBindingUtil.getBinding<AbstractFragGoalsOverviewBinding>(screen.requireView())!!
        overview.calendarFabImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.childFragmentManager.fragments.single() as GoalStatisticsBottomSheetFragment

        // Picking yesterday makes it the overview's day: its date label turns to label_yesterday,
        // and the sheet shows its go-to-today chip.
        sheet.selectDate(LocalDate.now().minusDays(1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.label_yesterday), overview.currentDateText.text.toString())
        assertEquals(true, DataBindingUtil.getBinding<AbstractGoalStatisticsBinding>(sheet.requireView())!!.goToTodayChip.isShown)
    }
}
