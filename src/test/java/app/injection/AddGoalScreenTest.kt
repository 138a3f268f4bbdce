/*
 * Opens AddGoalFragment through the real application's AppComponent on Robolectric. A fake Android
 * key store is installed once for the class, and the stored host points at localhost:1. open()
 * stores a goal in the component's goal cache, attaches the fragment to a plain FragmentActivity
 * with a NavController, and waits for the subtitle to show the goal name. The tests then click
 * views, idle the main looper so posted work runs, and read the fragment's view model. The last
 * test instead enters through the goals navigation graph from the discovery screen.
 */
package app.injection

import android.app.ActivityManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.dialog.ErrorDialog
import app.explanations.AppPreferences
import app.goal.Goal
import app.goal.GoalCustomization
import app.solvirio.getValue
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.goals.ui.add.AddGoalFragment
import com.veldario.goals.ui.discover.GoalsDiscoverFragment
import com.veldario.navigation.goals.AddGoalBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class AddGoalScreenTest {
    companion object {
        /**
         * Installs the fake key store before any test in the class creates a component.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Opens the add-goal screen of a stored goal through the app's injection, the backend offline. */
    private fun open(): AddGoalFragment {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // Each call builds a fresh component for the application.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        runBlocking {
            GoalsInjectors.goalCache(component).replaceContests(listOf(Goal(
                "Move more", emptyList(), listOf(GoalCustomization("c1", true, 0, "5 Minuten")),
                "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,3,5", "move", "walk", 4, null, null, null
            )))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is set so the fragment's views inflate with the app's styles and colors.
        activity.setTheme(R.style.AppTheme)
        // The fragment looks up its NavController from the content view, so one is attached there
        // before the fragment is added.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        // The goal id reaches the fragment as an AddGoalBundle under the add_goal_bundle key.
        val screen = AddGoalFragment().apply { arguments = bundleOf("add_goal_bundle" to AddGoalBundle("g1")) }
        // commitNow attaches the fragment synchronously, so the binding exists once this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitUntil { screen.binding.subtitleText.text.toString() == "Walk daily" }
        return screen
    }

    @Test
    fun theScreenShowsTheGoalAndATappedWeekdayJoinsTheReminderDays() {
        val screen = open()
        val binding = screen.binding

        assertEquals("Move more", binding.titleText.text.toString())
        assertEquals(2, binding.list.adapter!!.itemCount) // the customization and the own text
        // Tuesday is weekday 2 and is not among the goal's 1,3,5, so the tap appends it at the
        // end.
        binding.fragGoalDetailsTextTuesday.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1,3,5,2", screen.goalDetailViewModel.currentParticipationRequest.executionDays)
        assertEquals("1,3,5,2", screen.goalDetailViewModel.getValue().selectedWeekdays)
        // A selected weekday's text turns white.
        assertEquals(screen.resources.getColor(R.color.white, null), binding.fragGoalDetailsTextTuesday.currentTextColor)

        // With the own text chosen, tapping the preset's row chooses the preset again.
        screen.onItemChanged(null, "My own")
        shadowOf(Looper.getMainLooper()).idle()
        // The RecyclerView is measured and laid out by hand so that position 0 has a view holder
        // to click.
        binding.list.measure(0, 0)
        binding.list.layout(0, 0, 1080, 4000)
        binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val request = screen.goalDetailViewModel.currentParticipationRequest
        // Choosing the preset again sets its id and clears the own text.
        assertEquals("c1" to null, request.individualCustomizationId to request.individualCustomizationText)
    }

    @Test
    fun settingTheGoalWithoutTheBackendShowsTheErrorDialog() {
        val screen = open()

        // The bottom button sends the participation request; with the host unreachable, the
        // request fails and the error dialog appears.
        screen.binding.bottomButton.performBottomClick()
        waitUntil { ShadowDialog.getLatestDialog() is ErrorDialog }

        assertTrue(ShadowDialog.getLatestDialog() is ErrorDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun deselectedWeekdaysLeaveNoStrayComma() {
        val screen = open()

        screen.binding.fragGoalDetailsTextWednesday.performClick() // "1,3,5" less 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1,5", screen.goalDetailViewModel.currentParticipationRequest.executionDays)
        screen.binding.fragGoalDetailsTextMonday.performClick() // "1,5" less 1
        shadowOf(Looper.getMainLooper()).idle()
        // Removing the middle entry and then the first leaves just "5", with no comma left over.
        assertEquals("5", screen.goalDetailViewModel.getValue().selectedWeekdays)
    }

    @Test
    fun aReminderTurnedOnWhileBackgroundWorkIsRestrictedWarnsAndStartsAtHalfPastNine() {
        val screen = open()
        // The shadow ActivityManager reports background work as restricted before the switch is
        // turned on.
        shadowOf(screen.requireContext().getSystemService(ActivityManager::class.java)).setBackgroundRestricted(true)

        screen.binding.reminderSwitch.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()

        // Turning the reminder on sets the time to 9:30, and the restriction shows an ErrorDialog
        // as a warning.
        assertEquals("9:30", screen.goalDetailViewModel.currentParticipationRequest.notificationLocalTime)
        assertTrue(screen.goalDetailViewModel.getValue().notificationActive)
        assertTrue(ShadowDialog.getLatestDialog() is ErrorDialog)
    }

    @Test
    fun aGoalPickedInTheDiscoveryOpensItsAddGoalScreenThroughTheGoalsGraph() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        runBlocking {
            GoalsInjectors.goalCache(component).replaceContests(listOf(Goal("Move more", emptyList(), emptyList(), "g1",
                "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,3,5", "move", "walk", 4, null, null, null)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph starts at the discovery screen, so the pick navigates from there to the
        // add-goal screen.
        val graph = host.navController.navInflater.inflate(R.navigation.goals_nav).apply { setStartDestination(R.id.goalsDiscoverFragment) }
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()

        (host.childFragmentManager.primaryNavigationFragment as GoalsDiscoverFragment).onTitleChanged("g1")
        // Idling runs the navigation that picking g1 started.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.addGoalFragment, host.navController.currentDestination!!.id)
        // The new primary fragment is the add-goal screen, which loads the goal from the cache
        // just as in open().
        val screen = host.childFragmentManager.primaryNavigationFragment as AddGoalFragment
        waitUntil { screen.binding.subtitleText.text.toString() == "Walk daily" }
        assertEquals("Walk daily", screen.binding.subtitleText.text.toString())
    }
}
