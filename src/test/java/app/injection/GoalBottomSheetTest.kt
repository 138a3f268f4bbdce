package app.injection

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.goal.Goal
import app.goal.GoalParticipation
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoalBottomSheetTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private fun idleUntil(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSheetShowsTheStoredGoalAndItsDoneButtonMarksTheDayAchieved() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val today = LocalDate.now().toString()
        val cache = GoalsInjectors.goalCache(component)
        runBlocking {
            cache.replaceContests(listOf(Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily",
                emptyList(), 3, null, "short", "0,1,2,3,4,5,6", "move", "walk", 4, null, null, null)))
            cache.saveBadges(listOf(GoalParticipation(emptyList(), null, "0,1,2,3,4,5,6", "g1", "p1", null, "10 minutes", false, null, "2024-04-01T00:00:00Z")))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sheet = GoalBottomSheetFragment().apply {
            arguments = bundleOf(GoalBottomSheetFragment.KEY_GOAL_BUNDLE to GoalBottomSheetBundle("g1", "p1", null, today, 5, 2))
        }
        sheet.show(activity.supportFragmentManager, "goal")
        idleUntil { sheet.view != null && sheet.binding.counter.text.toString() == "Walk daily" }

        val binding = sheet.binding
        assertEquals("Walk daily", binding.counter.text.toString())
        assertEquals("10 minutes", binding.label.text.toString())
        assertEquals(app.getString(R.string.goal_overview_achieved_count, 5), binding.title.text.toString())
        assertEquals(app.getString(R.string.label_goal_bottom_sheet_done), binding.rightButton.text.toString())

        binding.rightButton.performClick()
        idleUntil { !sheet.isAdded }

        // The day is stored as achieved for the participation, and the sheet has closed.
        val stored = runBlocking { cache.findContestById("g1")!! }
        assertEquals(listOf(today), stored.participations.single().datesOfAchievement.map { it.date })
        assertFalse(sheet.isAdded)
    }
}
