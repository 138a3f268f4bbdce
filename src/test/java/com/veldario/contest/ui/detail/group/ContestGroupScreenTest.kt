package com.veldario.contest.ui.detail.group

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.contest.model.ContestListItem
import app.contest7.ContestRepositoryImpl
import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.contest.ContestGroupBundle
import com.veldario.navigation.contest.ContestParticipantBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestGroupScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The graph's fragment destinations, entered without showing a fragment. */
    @Navigator.Name("fragment")
    class Destinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun participant(id: String, name: String, steps: Int, ranking: Int) =
        ContestParticipant("#d32f2f", null, "g1", "Red team", id, 0, name, steps, 0, 0, 0, 0, 0, 0, null, null, ranking, null)

    @Test
    fun theGroupScreenListsTheStoredGroupAndOpensAParticipant() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val repository = (AppComponent.factory().create(app) as AppComponentImpl).data.contestRepository.get() as ContestRepositoryImpl
        val start = ZonedDateTime.now().minusDays(1).toString()
        runBlocking {
            repository.contestCache.saveExplanations(listOf(ContestListItem("Spring walk", "c1", 0, start, 0, 2, 1, "track",
                "UTC", "p2", null, null, false, false, null, null, null, 0, null, null)))
            repository.contestCache.updateProfile("c1", ContestGroup("#d32f2f", listOf(ContestDay(start, 0, 12000)), "g1", 0, "Red team",
                20000, "c1", "p2", 1, null))
            repository.contestCache.updateParticipant("c1", participant("p1", "Sam", 12000, 1))
            repository.contestCache.updateParticipant("c1", participant("p2", "Ann", 8000, 2))
        }
        // The refresh asks the backend at this machine (nothing listens on port 1) and fails quietly.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val navController = NavController(activity)
        navController.navigatorProvider.addNavigator(Destinations())
        navController.setGraph(R.navigation.contest_detail_nav)
        navController.navigate(R.id.contest_group_detail_fragment)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
        val screen = ContestGroupFragment()
        screen.arguments = bundleOf("contestGroupBundle" to ContestGroupBundle("g1", "c1", 1, "p2"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.frag_contest_group_participants)
        repeat(30) { Thread.sleep(10); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // The group's card (its name and the participants' count), then its participants as the cache ranks them.
        assertEquals(3, list.adapter!!.itemCount)
        val card = androidx.databinding.DataBindingUtil.getBinding<app.contest.databinding.FragContestGroupBinding>(list.getChildAt(0))!!
        assertEquals(listOf("Red team", "2"), listOf(card.groupNameText.text.toString(), card.totalStepsText.text.toString()))
        val rows = (1..2).map { androidx.databinding.DataBindingUtil.getBinding<app.contest.databinding.ItemContestParticipantBinding>(list.getChildAt(it))!! }
        assertEquals(listOf("Sam", "Ann"), rows.map { it.nameText.text.toString() })

        // Tapping Ann's row (the user's own) opens her detail with the contest, group and participant.
        list.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.contest_participant_detail_fragment, navController.currentDestination!!.id)
        val bundle = navController.currentBackStackEntry!!.arguments!!.getParcelable<ContestParticipantBundle>("contest_participant_bundle")
        assertEquals(ContestParticipantBundle("c1", "g1", "p2", 1, true), bundle)

        // A failed refresh's message shows in the "operation failed" dialog.
        screen.contestGroupViewModel.handleRefreshError(java.io.IOException("Group is closed"))
        ShadowLooper.idleMainLooper()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(listOf("Operation failed", "Group is closed"), listOf(R.id.dialog_info_header, R.id.dialog_info_description)
            .map { dialog.findViewById<TextView>(it).text.toString() })
    }
}
