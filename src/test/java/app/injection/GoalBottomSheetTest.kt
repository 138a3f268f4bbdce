/*
 * Checks the goal bottom sheet against goal data written to the app graph's goal cache: open
 * stores one goal with one participation, shows the sheet for today and waits until the goal's
 * title is bound, and storedDays reads back the participation's achieved dates. Pressing the right
 * button toggles today's achievement, and the tests then check the stored dates and that the sheet
 * has closed itself.
 */
package app.injection

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.testing.waitUntil
import contestdata.ContestRepository
import com.veldario.goals.ui.overview.details.GoalBottomSheetFragment
import com.veldario.navigation.goals.GoalBottomSheetBundle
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoalBottomSheetTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * ISO date of today, the same format used for the stored achievement dates and the sheet's
     * bundle, so stored and expected days compare as strings.
     */
    private val today = LocalDate.now().toString()

    /** Stores goal g1 with its participation p1 (achieved on the given days) and opens its sheet for today. */
    private fun open(achieved: List<String>): Pair<GoalBottomSheetFragment, ContestRepository> {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The sheet is never handed this cache, so the goal it shows must come from the same
        // storage the app graph gives it.
        val cache = GoalsInjectors.goalCache(component)
        runBlocking {
            // replaceContests leaves g1 as the only stored goal, titled "Walk daily".
            cache.replaceContests(listOf(Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily",
                emptyList(), 3, null, "short", "0,1,2,3,4,5,6", "move", "walk", 4, null, null, null)))
            // One achievement entry per given day, each tied to participation p1.
            cache.saveBadges(listOf(GoalParticipation(achieved.map { GoalDateOfAchievement(it, "p1") }, null, "0,1,2,3,4,5,6", "g1", "p1",
                null, "10 minutes", false, null, "2024-04-01T00:00:00Z")))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sheet = GoalBottomSheetFragment().apply {
            // The bundle names goal g1, participation p1 and today's date; its 5 is the count the
            // title shows.
            arguments = bundleOf(GoalBottomSheetFragment.KEY_GOAL_BUNDLE to GoalBottomSheetBundle("g1", "p1", null, today, 5, 2))
        }
        sheet.show(activity.supportFragmentManager, "goal")
        // The sheet loads the goal asynchronously, so the goal's title in the counter view signals
        // that its data is bound.
        waitUntil { sheet.view != null && sheet.binding.counter.text.toString() == "Walk daily" }
        return sheet to cache
    }

    private fun storedDays(cache: ContestRepository) =
        runBlocking { cache.findContestById("g1")!! }.participations.single().datesOfAchievement.map { it.date }

    @Test
    fun theSheetShowsTheStoredGoalAndItsDoneButtonMarksTheDayAchieved() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val (sheet, cache) = open(emptyList())

        val binding = sheet.binding
        assertEquals("Walk daily", binding.counter.text.toString())
        assertEquals("10 minutes", binding.label.text.toString())
        // The title shows 5 from the bundle even though no achieved days are stored here.
        assertEquals(app.getString(R.string.goal_overview_achieved_count, 5), binding.title.text.toString())
        assertEquals(app.getString(R.string.label_goal_bottom_sheet_done), binding.rightButton.text.toString())

        binding.rightButton.performClick()
        // The stored days are read only after the sheet has closed itself.
        waitUntil { !sheet.isAdded }

        // The day is stored as achieved for the participation, and the sheet has closed.
        assertEquals(listOf(today), storedDays(cache))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun onADayAlreadyAchievedTheButtonUndoesIt() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val (sheet, cache) = open(listOf(today))
        // With today already stored, the button offers undo instead of done.
        assertEquals(app.getString(R.string.label_goal_bottom_sheet_undo), sheet.binding.rightButton.text.toString())

        sheet.binding.rightButton.performClick()
        waitUntil { !sheet.isAdded }

        // Undo removes today, leaving the participation with no achieved days.
        assertEquals(emptyList<String>(), storedDays(cache))
        assertFalse(sheet.isAdded)
    }
}
