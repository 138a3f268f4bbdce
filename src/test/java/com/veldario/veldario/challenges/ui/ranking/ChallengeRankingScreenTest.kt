/*
 * Opens a stored challenge's container screen through the app's challenges navigation graph and
 * switches to the ranking tab to check its rows. It then clicks one row and checks that the
 * participant destination opens with that participant's id. The challenge, with its two
 * participants embedded, is written into the cache of an app component before the screen starts.
 * The pager and the list fill asynchronously, so the test polls with waitUntil before reading
 * views.
 */
package com.veldario.veldario.challenges.ui.ranking

import adapter.ListAdapterBase
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.ChallengeItemBindingBase
import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantListItem
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.challenges.model.ChallengeParticipantBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeRankingScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Builds a list row with only the id, nickname, rank and sum set; the image stays null.
     */
    private fun participant(id: String, nickname: String, rank: Int, sum: Int) =
        ChallengeParticipantListItem(id, null, nickname, null, rank, sum, null, null, null)

    /** The ranking tab of a stored challenge shows each participant's nickname, place and steps; a row opens that participant. */
    @Test
    fun theRankingRowsShowTheParticipantsAndOpenTheirDetail() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // Taken from a newly created app component, which is cast to its implementation to reach
        // the data holder.
        val cache = (AppComponent.factory().create(app) as AppComponentImpl).data.challengeCache.get()
        // The challenge carries both participant rows, Sam ranked 1 and Kim ranked 2, which the
        // ranking tab lists.
        runBlocking {
            cache.updateEntry(Challenge(20, 0, 7, 100, "Europe/Berlin", "c1", "", "", "", "", "Steps in May", "", null,
                listOf(participant("p1", "Sam", 1, 12500), participant("p2", "Kim", 2, 800)), null, "", 1, 50,
                Instant.now().minus(2, ChronoUnit.DAYS).toString(), "", "", "", "", "", 1, "steps", "", "p2", null, null, null, null,
                false, false, null, null, null))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        // Making the host the primary navigation fragment lets it take back presses for its child
        // fragments.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is moved to the container, so the test skips the graph's own
        // start.
        val graph = host.navController.navInflater.inflate(R.navigation.challenges_nav).apply { setStartDestination(R.id.challenge_state_container_fragment) }
        // The start arguments reach the container as its bundle for challenge c1.
        host.navController.setGraph(graph, bundleOf("challenge_state_container_data" to ChallengeContainerBundle("c1", false, "p2")))
        shadowOf(Looper.getMainLooper()).idle()
        // The host's child manager marks the shown destination's fragment as primary, which is how
        // the container is found.
        val container = host.childFragmentManager.primaryNavigationFragment as ChallengeContainerFragment
        // Index 1 is the ranking page. The pager creates it later, hence the wait on the next
        // line.
        container.binding.viewPager.currentItem = 1
        waitUntil { container.childFragmentManager.fragments.any { it is ChallengeParticipantRankingFragment && it.view != null } }
        val ranking = container.childFragmentManager.fragments.filterIsInstance<ChallengeParticipantRankingFragment>().single()
        val list = ranking.binding.fragChallengeDetailListParticipants
        // Waits until the list has laid out one view per participant.
        waitUntil { list.childCount == 2 }

        // findViewHolderForAdapterPosition only finds rows that are already laid out, which the
        // wait above ensures.
        val rows = (0 until 2).map { (list.findViewHolderForAdapterPosition(it) as ListAdapterBase.ViewHolder<*>).binding as ChallengeItemBindingBase }
        assertEquals(listOf("Sam", "Kim"), rows.map { it.headlineText.text.toString() })
        assertEquals(listOf("1", "2"), rows.map { it.placeText.text.toString() })
        // The second row is Kim, whose id is p2.
        rows[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.challenge_participant_fragment, host.navController.currentDestination!!.id)
        // The clicked row's participant id reaches the destination through its bundle argument.
        val bundle = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<ChallengeParticipantBundle>("challenge_participant_data")!!
        assertEquals("p2", bundle.participantId)
    }
}
