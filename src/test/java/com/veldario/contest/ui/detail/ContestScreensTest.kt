/*
 * Opens the contest leaderboard and ranking fragments inside a real activity under the full
 * application, then checks that their lists render the rows a view model is given. Each fragment's
 * view model comes from the app's own factory. The test looks it up again with the same owner and
 * factory, so the test and the fragment share one instance. The tests wait for a first load and
 * replace the state with one group or participant. They then measure and lay out the RecyclerView
 * by hand so that its first child can be read.
 */
package com.veldario.contest.ui.detail

import app.testing.waitUntil
import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardFragment
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment
import app.contest.leaderboard.ContestLeaderboardViewModel
import app.explanations.AppPreferences
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.solvirio.ViewState
import app.solvirio.setValue
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment
import com.veldario.contest.ui.detail.ranking.participants.fragContestDetailListParticipants
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import contest.groups.ContestGroupsViewModel
import contest.ranking.participants.ContestParticipantsViewModel
import contest.groups.GroupListItem
import contestdetail.ContestDetailItem
import org.junit.Assert.assertEquals
import participants.ContestGroupModel
import roster.ChatMessageItem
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
class ContestScreensTest {
    /**
     * Installs the fake key store once, before any test in the class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }


    /**
     * Hosts a fragment in a bare, themed activity whose content view carries a NavController, as
     * the contest pages expect.
     */
    private fun openedInActivity(screen: androidx.fragment.app.Fragment) {
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // setup() moves the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The contest detail's navigation host, whose controller the contest pages look up.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        // commitNow adds the fragment synchronously, so its view exists when this call returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Runs the work the fragment posted while starting.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theLeaderboardOpensThroughTheAppGraphAndListsTheGroups() {
        val leaderboard = ContestLeaderboardFragment()
        // The contest and participation ids that the fragment reads from its arguments.
        leaderboard.arguments = bundleOf("CONTEST_ID" to "c1", "CONTEST_USER_PARTICIPATION_ID" to "p1")
        openedInActivity(leaderboard)

        // Asking the fragment's store with the same factory returns the instance the fragment
        // already uses, not a new one.
        val viewModel = ViewModelProvider(leaderboard, leaderboard.viewModelFactory)[ContestLeaderboardViewModel::class.java]
        // Waiting for the first load means the state set below is not replaced by that load
        // afterwards.
        waitUntil { viewModel.getValue().items != null }
        viewModel.setValue(ContestDetailItem(0, listOf(
            GroupListItem("Red team", "#D32F2F", 1, 52000, "g-red", StringOrResource(""), true, false))))
        val list = leaderboard.binding.recyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        // Without a measure and layout pass, the RecyclerView has no child views to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The step count is shown with thousands grouping.
        assertEquals("52,000", list.getChildAt(0).findViewById<TextView>(R.id.item_contest_group_text_steps).text.toString())
    }

    @Test
    fun theRankingOpensThroughTheAppGraphAndListsTheGroupsAndParticipants() {
        val ranking = ContestRankingFragment()
        ranking.arguments = bundleOf("CONTEST_ID" to "c1", "CONTEST_USER_PARTICIPATION_ID" to "p1", "CONTEST_TYPE_ID" to 1)
        openedInActivity(ranking)

        // The pager holds two pages: groups first, then participants.
        assertEquals(2, ranking.binding.fragContestDetailRankingPager.adapter!!.count)
        val groups = ranking.getPageAt(0) as ContestRankingGroupFragment
        assertTrue(ranking.getPageAt(1) is ContestRankingParticipantFragment)
        // The group page's view model comes from the app's factory, over the contest repository
        // (nothing is stored for c1 yet); a ranking it shows lists its groups as cards.
        val viewModel = ViewModelProvider(groups, groups.viewModelFactory)[ContestGroupsViewModel::class.java]
        waitUntil { viewModel.getValue().items != null }
        // Nothing is stored for c1, so the first load gives an empty list rather than null.
        assertEquals(emptyList<GroupListItem>(), viewModel.getValue().items)
        viewModel.setValue(ContestDetailItem(0, listOf(
            GroupListItem("Red team", "#D32F2F", 1, 52000, "g-red", StringOrResource(""), true, false))))
        val list = groups.binding.fragContestDetailListGroup
        // The list's differ works out the change off the main thread.
        waitUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Exactly one row for the one group that was set.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("52,000", row.findViewById<TextView>(R.id.item_contest_group_text_steps).text.toString())

        // The participants' page lists its ranked participants as rows.
        val participants = ranking.getPageAt(1) as ContestRankingParticipantFragment
        val ranked = ViewModelProvider(participants, participants.viewModelFactory)[ContestParticipantsViewModel::class.java]
        // Its first (empty) load from the repository has replaced the start state.
        waitUntil { ranked.state.value !is ViewState.InitialState }
        // A single ranked participant in the red team; the steps text is passed already formatted
        // and should be shown as given.
        ranked.setValue(ChatMessageItem(0, -1, listOf(
            ContestGroupModel("p1", "g-red", "Anna", "Red team", null, 0, null, "8,000", 1, null, true))))
        val people = participants.binding.fragContestDetailListParticipants
        waitUntil { people.adapter!!.itemCount > 0 }
        people.measure(0, 0)
        people.layout(0, 0, 1080, 1920)
        val person = people.getChildAt(0)
        // The name, group and steps each land in their own text view.
        assertEquals(listOf("Anna", "Red team", "8,000"), listOf(R.id.item_contest_participant_text_participant_name,
            R.id.item_contest_participant_text_group_name, R.id.item_contest_participant_text_steps).map { person.findViewById<TextView>(it).text.toString() })
    }
}
