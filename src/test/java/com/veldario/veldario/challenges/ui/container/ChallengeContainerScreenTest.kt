/*
 * Opens the challenge container through the real application graph under Robolectric, with a fake
 * key store and a stored host on which nothing listens. opened adds the container to a plain
 * activity whose content view holds a NavController, so the fragment finds navigation. It then
 * idles the main looper so that the tabs and the first page are created. The first test checks the
 * tab titles and some behaviour of the status page. The second pushes a finished challenge state
 * straight into the status page's view model and checks the medal labels.
 */
package com.veldario.veldario.challenges.ui.container

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.challenge.state.ChallengeStateData
import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantFull
import app.solvirio.setValue
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeContainerScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * The finished flag goes into ChallengeContainerBundle along with the challenge id c1 and the
     * participant id p1.
     */
    private fun opened(finished: Boolean): ChallengeContainerFragment {
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The NavController is attached to the content view before the container is added, so a
        // navigation lookup from inside its views walks up to it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val container = ChallengeContainerFragment()
        container.arguments = bundleOf("challenge_state_container_data" to ChallengeContainerBundle("c1", finished, "p1"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        // Runs the main looper's queued work so the view pager creates its first page before the
        // tests look for it.
        ShadowLooper.idleMainLooper()
        return container
    }

    @Test
    fun theChallengeContainerOpensThroughTheAppGraphWithItsThreeTabs() {
        val container = opened(finished = false)

        val tabs = container.binding.tabLayout
        // The titles are read in tab order, so this assertion also fixes the order of the three
        // tabs.
        assertEquals(listOf("Status", "Ranking", "Chat"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The status page is the first one, with its view model from the app's factory.
        val state = container.childFragmentManager.fragments.filterIsInstance<ChallengeStateFragment>().single()
        // A non-null use case shows that the page's view model was built with its dependencies.
        assertTrue(state.viewModel.observeChallengeUseCase != null)
        // The header's tap hides the tooltip cards.
        state.binding.summaryCard.visibility = android.view.View.VISIBLE
        state.binding.headerDivider.performClick()
        assertEquals(android.view.View.GONE, state.binding.summaryCard.visibility)
        // A running challenge does not show the finished view.
        assertEquals(android.view.View.GONE, state.binding.streaksContainer.visibility)
    }

    @Test
    fun aFinishedChallengeShowsTheMedalOfItsFinalTotal() {
        val container = opened(finished = true)
        val state = container.childFragmentManager.fragments.filterIsInstance<ChallengeStateFragment>().single()
        // Bronze 20, silver 50, gold 100: a total of 60 reaches silver.
        val challenge = Challenge(20, 0, 7, 100, "Europe/Berlin", "c1", "", "", "", "", "Steps in May", "", null, emptyList(), null, "",
            1, 50, ZonedDateTime.now().minusDays(30).toString(), "", "", "", "", "", 1, "", "", "p1", null, null, null, null,
            false, false, null, null, null)
        val participant = ChallengeParticipantFull(emptyList(), "p1", null, "Sam", null, 1, 0, 60, null, null, null)
        // setValue replaces the page state directly, without the view model's own loading path;
        // the idle afterwards lets the views render that state.
        state.viewModel.setValue(ChallengeStateData(false, challenge, participant, null, null, null, null))
        ShadowLooper.idleMainLooper()

        // The participant's total of 60 is at least 50 and below 100, so both labels name the
        // middle medal.
        assertEquals("Silver", state.binding.inviteLabel.text.toString())
        assertEquals("You have reached Silver!", state.binding.chartLabel.text.toString())
        val showState = state.requireView().findViewById<android.widget.TextView>(R.id.frag_challenge_state_finish_show_state)
        // isShown is true only if the view and all its ancestors are visible, so this checks the
        // finished section as a whole.
        assertTrue(showState.isShown && showState.text.isNotBlank())
    }
}
