/*
 * Opens the real DalneRoActivityFragment under VeldarioApplication in a plain FragmentActivity,
 * with an empty NavController attached to the content view. The tests check what the activities
 * tab shows from its own start-up, and from events and list items handed to it. Results are read
 * from views, from ShadowDialog and from the list's DalneRoAdapter.
 */
package com.veldario.veldario.dalnero.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TutorialDialog
import app.databinding3.FeedBigCardBinding
import app.events.ListItem
import app.events.TutorialEvent
import app.injection.FakeAndroidKeyStore
import app.report.explanation.ExplanationPage
import app.testing.waitUntil
import checkup.explanation.CheckupExplanation
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.core.ui.ui.StringOrResource
import dalnero.DalneRoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ActivitiesTabScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * The NavController has no graph. It is attached before the fragment is added so that lookups
     * from the fragment's views find a controller.
     */
    private fun open(): Pair<FragmentActivity, DalneRoActivityFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = DalneRoActivityFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    /**
     * With no tracker connected, the tab is expected to show the add-tracker group, hide the
     * statistics and show 0 steps.
     */
    @Test
    fun withoutAConnectedTrackerTheTabOffersToAddOne() {
        val (activity, _) = open()
        val addTracker = activity.findViewById<View>(R.id.frag_reward_system_activity_group_add_tracker)
        waitUntil { addTracker.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, addTracker.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.frag_reward_system_activity_group_statistics).visibility)
        assertEquals("0", activity.findViewById<TextView>(R.id.frag_reward_system_activity_steps_label).text.toString())
    }

    @Test
    fun aTutorialShowsOnceAtATimeAndItsAcceptLetsTheNextOneShow() {
        val (_, screen) = open()
        // A tutorial with one explanation page; the same event is sent twice.
        val tutorial = TutorialEvent.ShowContestTutorialEvent(CheckupExplanation.Overview(listOf(ExplanationPage(null, "Contests", null, 0, "Join one", null))))

        screen.onEvent(tutorial)
        val dialog = ShadowDialog.getLatestDialog() as TutorialDialog
        // While a tutorial dialog is showing, a second event opens no other dialog, so the latest
        // dialog is still the first one.
        screen.onEvent(tutorial)
        assertSame(dialog, ShadowDialog.getLatestDialog())

        // Accept dismisses the dialog and resets dialogShown, which is what lets the next tutorial
        // show.
        dialog.findViewById<View>(R.id.dialog_info_btn_accept).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(screen.dialogShown)
    }

    @Test
    fun aContestRowOfTheListShowsAsATaskCard() {
        val (activity, _) = open()
        val list = activity.findViewById<RecyclerView>(R.id.frag_reward_system_activity_list)
        val contest = ListItem.DetailedListItem("contest-alps", null, StringOrResource("Alps"), StringOrResource("Runs 7 days"),
            StringOrResource("Join"), 0, 0, 0, null)
        val adapter = list.adapter as DalneRoAdapter
        // submitList may apply the list later, so the test waits until the adapter holds exactly
        // this one item.
        adapter.submitList(listOf(contest))
        waitUntil { adapter.itemCount == 1 }

        // The holder is created and bound outside the RecyclerView. executePendingBindings applies
        // the data binding at once instead of on the next frame. The row's first text, "Alps", is
        // expected in the card's subtitle.
        val card = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        card.binding.executePendingBindings()
        assertEquals("Alps", (card.binding as FeedBigCardBinding).subtitle.text.toString())
    }

    /** Until the data dialog is asked for, its background stays hidden, and the values above the list leave it room for its rows. */
    @Test
    fun theListHasRoomWhileTheDataDialogIsClosed() {
        val (activity, _) = open()
        val list = activity.findViewById<RecyclerView>(R.id.frag_reward_system_activity_list)
        // The list has no height until a layout pass has run, so the test waits for one.
        waitUntil { list.height > 0 }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.frag_reward_system_activity_data_dialog_background).visibility)
        // The list is expected to keep more than half the window's height.
        assertTrue(list.height > list.rootView.height / 2)
    }
}
