package app.start

import android.view.View
import adapter.ListAdapterBase
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.binding.ChallengeItemBindingBase
import app.binding.ChallengeParticipantFragmentBinding
import app.injection.FakeAndroidKeyStore
import app.tracking.TrackerConnection
import app.tracking.cache.TrackerCache
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragment
import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationFragment
import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantFragment
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationFragment2
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The challenge job against the stand-in backend started in this process: after the login the
 * invitation shows the stand-in's running challenge (challenge-steps) as the backend describes it,
 * and a participant who accepts it and joins on its registration screen with a Fitbit (signed in
 * through the stand-in's OAuth) finds the steps of the challenge's first sync on its status tab,
 * and the same total on the participant's detail that its ranking's row opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null
    private lateinit var host: String
    private lateinit var activity: FragmentActivity

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    /** The app started from its launcher against the stand-in, logged in as [identity]. */
    private fun loggedIn(identity: String): LoginDriver {
        server = LoginDriver.startStandIn()
        host = LoginDriver.hostOf(server!!)
        System.setProperty("fitbit.api.url", "http://$host/")
        activity = LoginDriver.startApp()
        val driver = LoginDriver(activity, host) { _, _ -> }
        driver.login(identity)
        return driver
    }

    private fun invitation(driver: LoginDriver) =
        driver.open("challenge_invitation_fragment", bundleOf("challenge_invitation_data" to ChallengeInvitationBundle(AppStart.CHALLENGE))) {
            !it.findViewById<View>(R.id.frag_challenge_invitation_progress).isShown
        } as ChallengeInvitationFragment

    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theInvitationShowsItsChallengeAndMedals() {
        val binding = invitation(loggedIn("dora@example.org")).requireBinding()

        assertEquals(listOf("Two weeks of steps", "Join the step challenge!"), listOf(binding.nameText, binding.challengeInvitationText).map { it.text.toString() })
        assertEquals(listOf("Bronze\n20,000\nst", "Silver\n40,000\nst", "Gold\n70,000\nst"), listOf(binding.bronzeText, binding.silverText, binding.goldText).map { it.text.toString() })
    }

    @Test
    fun aChallengeJoinedOnItsRegistrationScreenSyncsTheStepsAtOnce() {
        val driver = loggedIn("erik@example.org")
        // The trackers the backend offers (the active trackers screen loads them); the invitation's
        // accept button opens the registration.
        driver.open("activeTrackersFragment")
        invitation(driver).requireBinding().bottomButton.performBottomClick()
        driver.await("the registration") { screen is ChallengeRegistrationFragment2 && screen!!.view?.isShown == true }
        val registration = screen as ChallengeRegistrationFragment2
        driver.await("the challenge's registration data") { registration.viewModel.challenges != null }

        // A Fitbit as the tracker screens store it once signed in: the registration picks the new source.
        val (access, refresh) = ContestJobTest.fitbitTokens(host)
        val save = registration.viewModel.saveSelectedChallengeTrackerConnectionUseCase
        val trackers = save.javaClass.declaredFields.first { TrackerCache::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(save) as TrackerCache
        runBlocking { trackers.saveTrackingState(1, TrackerConnection("fitbit-1", 1, access, refresh, null, "Erik", null, "tracker-fitbit")) }
        driver.await("the Fitbit picked") { registration.viewModel.state.value?.value?.currentTrackerConnectionId == "fitbit-1" }
        registration.binding.nicknameEdit.setText("Erik")
        registration.binding.bottomButton.performBottomClick()

        // Joined: the challenge's screen opens on its status tab, whose first sync sends the
        // Fitbit's steps; the tab shows them as the backend counts them.
        driver.await("the challenge's screen") { screen is ChallengeContainerFragment && screen!!.view?.isShown == true }
        val status = screen!!.childFragmentManager.fragments.filterIsInstance<ChallengeStateFragment>().single()
        val noSync = activity.getString(R.string.challenge_last_updated_no_value)
        driver.await("the first sync") { status.view != null && status.binding.lastUpdateLabel.text.toString().let { it.isNotEmpty() && it != noSync } }
        val steps = status.binding.participantCountLabel.text.toString()
        assertTrue(steps, steps.filter { it.isDigit() }.toLongOrNull()?.let { it > 0 } == true)

        // The ranking's row opens the participant's detail, whose total is the ranking's.
        (screen as ChallengeContainerFragment).binding.viewPager.currentItem = 1
        val ranking = { screen!!.childFragmentManager.fragments.filterIsInstance<ChallengeParticipantRankingFragment>().singleOrNull()?.takeIf { it.view != null } }
        driver.await("the ranking's row") { ranking()?.binding?.participantsList?.childCount == 1 }
        val row = (ranking()!!.binding.participantsList.findViewHolderForAdapterPosition(0) as ListAdapterBase.ViewHolder<*>).binding as ChallengeItemBindingBase
        val total = row.stepsText.text.filter { it.isDigit() }.toString()
        row.root.performClick()
        driver.await("the participant's detail") { screen is ChallengeParticipantFragment && screen!!.view?.isShown == true }
        val detail = DataBindingUtil.getBinding<ChallengeParticipantFragmentBinding>(screen!!.requireView())!!
        driver.await("the participant's total of $total") { detail.valueText.text.filter { it.isDigit() }.toString() == total }
    }
}
