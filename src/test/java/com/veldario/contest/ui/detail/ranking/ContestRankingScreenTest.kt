package com.veldario.contest.ui.detail.ranking

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.solvirio.setValue
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import contest.groups.ContestGroupsViewModel
import contest.groups.GroupListItem
import contestdetail.ContestDetailItem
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
class ContestRankingScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private fun awaitMain(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!done() && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theRankingOpensThroughTheAppGraphWithItsGroupAndParticipantPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The contest detail's navigation host, whose controller the ranking pages look up.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val ranking = ContestRankingFragment()
        ranking.arguments = bundleOf("CONTEST_ID" to "c1", "CONTEST_USER_PARTICIPATION_ID" to "p1", "CONTEST_TYPE_ID" to 1)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ranking).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(2, ranking.binding.fragContestDetailRankingPager.adapter!!.count)
        val groups = ranking.getPageAt(0) as ContestRankingGroupFragment
        assertTrue(ranking.getPageAt(1) is ContestRankingParticipantFragment)
        // The group page's view model comes from the app's factory, over the contest repository
        // (nothing is stored for c1 yet); a ranking it shows lists its groups as cards.
        val viewModel = ViewModelProvider(groups, groups.viewModelFactory)[ContestGroupsViewModel::class.java]
        awaitMain { viewModel.getValue().items != null }
        assertEquals(emptyList<GroupListItem>(), viewModel.getValue().items)
        viewModel.setValue(ContestDetailItem(0, listOf(
            GroupListItem("Red team", "#D32F2F", 1, 52000, "g-red", StringOrResource(""), true, false))))
        val list = groups.binding.fragContestDetailListGroup
        // The list's differ works out the change off the main thread.
        awaitMain { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("52,000", row.findViewById<TextView>(R.id.item_contest_group_text_steps).text.toString())
    }
}
