/*
 * Robolectric tests of the goal detail screen, reached the way the app reaches it. open seeds a
 * freshly built component's goal cache with goal g1 and participation p1, hosts the goals
 * navigation graph in a bare FragmentActivity, navigates from the overview to the detail and
 * returns once the goal's name is bound. page moves the detail's pager and hands back that page's
 * fragment once its view exists. Each test starts from its own open call, then drives a page,
 * switch, dialog or list row and checks the view model's participation request, the shown text or
 * where navigation ends up.
 */
package app.injection

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.GoalSubItem
import app.databinding4.RichTextBindingBase
import app.goals.detail2.ConfirmDialog
import app.goals.detail2.GoalNotificationTimeListener
import app.goals.detail2.UnreliableReminderDialog
import app.solvirio.getValue
import app.testing.waitUntil
import com.afollestad.materialdialogs.MaterialDialog
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import com.veldario.goals.ui.detail.GoalDetailFragment
import com.veldario.goals.ui.detail.items.GoalDetailsFragment
import com.veldario.goals.ui.detail.items.GoalStatisticsFragment
import com.veldario.goals.ui.detail.items.GoalTipsFragment
import com.veldario.goals.ui.overview.GoalsOverviewFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.LocalDate
import java.util.Calendar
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

/**
 * Robolectric builds the app's own Application class for each test, so its start-up has run before
 * open builds a component from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoalDetailScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stores goal g1 (a why-advice and a tip) with participation p1, achieved yesterday, and opens it from the goals overview. */
    private fun open(): GoalDetailFragment {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // A new component per call, cast to AppComponentImpl because GoalsInjectors takes that
        // type.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // Yesterday is both the only achievement date and, two days further back, the
        // participation's start, so p1 began three days ago with one achieved day.
        val yesterday = LocalDate.now().minusDays(1)
        // runBlocking lets the suspending cache writes finish before any screen is built, so the
        // overview does not start from an empty cache.
        runBlocking {
            // The advice with id why and no group is the why-advice counted on the details page;
            // the one grouped under Morning, with its Stairs sub-item, is the tip shown on the
            // tips page and in its sheet.
            GoalsInjectors.goalCache(component).replaceContests(listOf(Goal("ad", listOf(
                GoalAdvice(null, "why", null, 1, emptyList(), "teaser", "Because it helps", 2, null, null),
                GoalAdvice("Morning", "t1", null, 1, listOf(GoalSubItem("Stairs", "sub-1", "1", "Take the stairs instead of the lift.")),
                    "teaser", "Take the stairs", 1, null, null),
            ), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, null, "short", "0,1,2,3,4,5,6",
                "move", "walk", 4, null, null, null)))
            // With one achieved day, yesterday, the statistics page later shows a current streak
            // of 1.
            GoalsInjectors.goalCache(component).saveBadges(listOf(GoalParticipation(listOf(GoalDateOfAchievement(yesterday.toString(), "p1")),
                null, "0,1,2,3,4,5,6", "g1", "p1", null, null, false, null, "${yesterday.minusDays(2)}T00:00:00Z")))
        }
        // setup drives the activity through create, start and resume, so fragments added to it
        // start at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController can be used on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Setting the graph navigates to its start destination, which the cast below expects to be
        // the goals overview.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.goals_nav)
        shadowOf(Looper.getMainLooper()).idle()

        (host.childFragmentManager.primaryNavigationFragment as GoalsOverviewFragment).showGoalDetail("g1", "p1")
        // Idling completes the navigation's fragment transaction, so the detail is the host's
        // primary fragment when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.goalDetailFragment, host.navController.currentDestination!!.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as GoalDetailFragment
        // The name appears only after the detail has loaded g1 from the cache, so open hands back
        // a screen that is already bound.
        waitUntil { screen.binding.nameText.text.toString() == "Walk daily" }
        return screen
    }

    /**
     * T is reified so the is T checks work at run time, which requires inline. The wait lasts
     * until a page fragment of that type has a view; single then fails if there is none or more
     * than one.
     */
    private inline fun <reified T> GoalDetailFragment.page(position: Int): T {
        binding.fragGoalDetailContainer.currentItem = position
        waitUntil { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.single { it is T } as T
    }

    @Test
    fun theGoalOpensFromTheOverviewWithItsDetailsTipsAndStatisticsPages() {
        val screen = open()
        // One tab per page: details at 0, tips at 1, statistics at 2, the positions passed to page
        // below.
        assertEquals(3, screen.binding.tabLayout.tabCount)
        assertEquals(android.view.View.VISIBLE, screen.binding.fragGoalDetailFabDelete.visibility)

        val details = screen.page<GoalDetailsFragment>(0)
        val adviceList = details.binding.detailsList
        waitUntil { (adviceList.adapter?.itemCount ?: 0) > 0 }
        // The why-header and its advice, then the participants under "how" (the user's own entry).
        assertEquals(4, adviceList.adapter!!.itemCount)

        val tips = screen.page<GoalTipsFragment>(1)
        val tipList = tips.requireView() as RecyclerView
        waitUntil { (tipList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, tipList.adapter!!.itemCount) // the tip's group header and the tip

        val statistics = screen.page<GoalStatisticsFragment>(2)
        // With one achieved day the current streak reads 1; the highest streak is also 1, shown
        // through the x_times string.
        waitUntil { statistics.binding.currentStreakLabel.text.toString() == "1" }
        assertEquals("1", statistics.binding.currentStreakLabel.text.toString())
        assertEquals(screen.getString(R.string.x_times, 1), statistics.binding.highestStreakLabel.text.toString())
    }

    @Test
    fun theReminderSwitchAndAPickedTimeAreStoredInTheParticipationRequest() {
        val details = open().page<GoalDetailsFragment>(0)
        val viewModel = details.goalDetailViewModel
        // The participation reaches the view model asynchronously; the switch is flipped only once
        // it counts as active.
        waitUntil { viewModel.getValue().hasActiveParticipation == true }

        // Setting isChecked fires the switch's listener as a tap would; idling the looper lets the
        // request update run before the asserts.
        details.binding.reminderSwitch.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.currentParticipationRequest.notificationActive)
        assertEquals("9:30", viewModel.currentParticipationRequest.notificationLocalTime)

        val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 5) }
        // The listener is called directly with a fresh MaterialDialog and the Calendar, as a time
        // picker would call it, so no picker is shown.
        GoalNotificationTimeListener(details).invoke(MaterialDialog(details.requireContext()), time)
        shadowOf(Looper.getMainLooper()).idle()

        // The picked time comes out zero-padded as 07:05, unlike the 9:30 set by the switch, and
        // reaches the request, the view model's state and the input field.
        assertEquals("07:05", viewModel.currentParticipationRequest.notificationLocalTime)
        assertEquals("07:05", viewModel.getValue().notificationTime)
        assertEquals("07:05", details.binding.reminderInput.text.toString())
    }

    /** With background work restricted, turning the reminder on says so: the info dialog's header above its text. */
    @Test
    fun aRestrictedReminderIsExplainedInTheInfoDialog() {
        val details = open().page<GoalDetailsFragment>(0)
        waitUntil { details.goalDetailViewModel.getValue().hasActiveParticipation == true }
        // The ActivityManager shadow makes isBackgroundRestricted report true, the condition under
        // which turning the reminder on shows the info dialog.
        shadowOf(ApplicationProvider.getApplicationContext<VeldarioApplication>().getSystemService(android.app.ActivityManager::class.java)).setBackgroundRestricted(true)

        // The first change after the page binds is taken as the page's own (animateChanges): on, off, then on again.
        listOf(true, false, true).forEach { details.binding.reminderSwitch.isChecked = it }
        val dialog = ShadowDialog.getLatestDialog()

        assertEquals(details.getString(R.string.label_reminder_unreliable_header), dialog.findViewById<android.widget.TextView>(R.id.dialog_info_header).text.toString())
        assertEquals(details.getString(R.string.label_reminder_unreliable_description), dialog.findViewById<android.widget.TextView>(R.id.dialog_info_description).text.toString())
    }

    @Test
    fun deletingTheGoalAsksFirstThenClosesTheDetail() {
        val screen = open()
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(screen)

        screen.binding.fragGoalDetailFabDelete.performClick()
        // With an active participation the goal's delete button first offers deleting or ending it.
        val choice = ShadowDialog.getLatestDialog() as ConfirmDialog
        // Choosing to delete closes the choice and opens a second dialog, an
        // UnreliableReminderDialog whose accept button reads label_delete_goal.
        choice.findViewById<android.view.View>(R.id.dialog_goal_delete_btn_delete_goal).performClick()
        assertTrue(!choice.isShowing)
        val dialog = ShadowDialog.getLatestDialog() as UnreliableReminderDialog
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.label_delete_goal), dialog.findViewById<android.widget.TextView>(R.id.dialog_info_btn_accept).text.toString())

        // Navigation away from the detail happens asynchronously, hence the wait before the
        // destination is checked.
        dialog.findViewById<android.view.View>(R.id.dialog_info_btn_accept).performClick()
        waitUntil { navController.currentDestination!!.id != R.id.goalDetailFragment }

        assertEquals(R.id.goalsOverviewFragment, navController.currentDestination!!.id)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun endingTheParticipationClosesTheDetail() {
        val screen = open()
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(screen)
        waitUntil { screen.goalDetailViewModel.getValue().hasActiveParticipation == true }

        screen.binding.fragGoalDetailFabDelete.performClick()
        val choice = ShadowDialog.getLatestDialog() as ConfirmDialog
        // Unlike deleting, ending needs no second confirmation: this click alone takes navigation
        // back to the overview.
        choice.findViewById<android.view.View>(R.id.dialog_goal_delete_btn_end_goal).performClick()
        waitUntil { navController.currentDestination!!.id != R.id.goalDetailFragment }

        assertEquals(R.id.goalsOverviewFragment, navController.currentDestination!!.id)
        assertTrue(!choice.isShowing)
    }

    /** A tapped tip opens its sheet, which lists the tip's sub-items. */
    @Test
    fun aTappedTipOpensItsSheet() {
        val screen = open()
        // Position 0 of the tips list is the Morning group header and position 1 the tip, as
        // counted in the first test.
        val tipList = screen.page<GoalTipsFragment>(1).binding.recyclerView
        // A holder exists only once the row is laid out, so the wait covers the adapter's first
        // layout.
        waitUntil { tipList.findViewHolderForAdapterPosition(1) != null }

        tipList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is added to the detail's child fragment manager, tagged with its class name.
        val sheet = screen.childFragmentManager.findFragmentByTag(EvmeRaBottomSheetFragment::class.java.name) as EvmeRaBottomSheetFragment
        assertEquals("Take the stairs", sheet.goalAdvice.text)
        // The tip's sub-item: its header over its text.
        val subItem = DataBindingUtil.getBinding<RichTextBindingBase>(sheet.binding.offerDescriptionContainer.getChildAt(0))!!
        // The sub-item's header, Stairs, is in richTextView and its text in titleText.
        assertEquals(listOf("Stairs", "Take the stairs instead of the lift."), listOf(subItem.richTextView, subItem.titleText).map { it.text.toString() })
    }

    /** Checking the own-text row (no preset, so no customization id) stores its text as the individual customization. */
    @Test
    fun checkingTheOwnTextRowStoresItsText() {
        val details = open().page<GoalDetailsFragment>(0)
        val list = details.binding.detailsList
        // Row 3 is the last of the four details rows; its holder exists only after layout, and the
        // participation must already be active.
        waitUntil { details.goalDetailViewModel.getValue().hasActiveParticipation == true && list.findViewHolderForAdapterPosition(3) != null }
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        row.findViewById<android.widget.TextView>(R.id.item_goal_customization_individual_edit_text).text = "Ten flights"

        row.findViewById<android.view.View>(R.id.item_goal_customization_individual_checkbox_current).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, details.goalDetailViewModel.currentParticipationRequest.individualCustomizationId)
        assertEquals("Ten flights", details.goalDetailViewModel.currentParticipationRequest.individualCustomizationText)
    }
}
