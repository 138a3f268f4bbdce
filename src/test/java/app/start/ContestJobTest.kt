/*
 * Drives one full contest sign-up through the real screens against a backend started in this
 * process, then checks what later screens read back from it. The steps run in a fixed order:
 * login, then the active trackers screen so that trackers are loaded, then the overview's join
 * button, then registration with a nickname, a group and a tracker, and finally the detail's sync,
 * ranking and group pages. The tracker tokens come from the backend's OAuth endpoints and are
 * written straight into the tracker cache the registration reads, which is reached by reflection.
 * Before each next action, driver.await waits on a condition. The server is shut down after the
 * test.
 */
package app.start

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.FakeAndroidKeyStore
import app.tracking.TrackerConnection
import app.tracking.cache.TrackerCache
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.google.android.material.tabs.TabLayout
import com.veldario.contest.ui.detail.container.ContestDetailFragment
import com.veldario.contest.ui.detail.group.ContestGroupFragment
import com.veldario.contest.ui.detail.group.ContestGroupUIItem
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment
import com.veldario.contest.ui.detail.ranking.participants.fragContestDetailListParticipants
import com.veldario.contest.ui.register.ContestRegistrationFragment
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.navigation.contest.ContestGroupBundle
import com.veldario.navigation.contest.ContestInvitationBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.dialog.AddTrackingDeviceDialog

/**
 * The contest job against the stand-in backend started in this process: after the login the
 * participant joins the stand-in's contest from its overview with a nickname, a group and a
 * Fitbit (signed in through the stand-in's OAuth), lands on the contest's detail, whose map syncs
 * the Fitbit's steps to the backend and whose participant ranking counts its participants, and the
 * group's detail lists the participant with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestJobTest {
    /**
     * ChallengeJobTest also calls fitbitTokens for its own registration.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()

        /** Signs in at the stand-in's Fitbit OAuth: the authorize page's code traded for the tokens. */
        fun fitbitTokens(host: String): List<String> {
            val authorize = URL("http://$host/oauth2/authorize?client_id=app&redirect_uri=app%3A%2F%2Fcb").openConnection() as HttpURLConnection
            // Redirects are turned off so that the reply's Location header, which carries the
            // code, can be read.
            authorize.instanceFollowRedirects = false
            // The code is the Location's code value, up to the next ampersand. A missing header or
            // code makes this line fail.
            val code = Regex("code=([^&]+)").find(authorize.getHeaderField("Location"))!!.groupValues[1]
            val token = URL("http://$host/oauth2/token").openConnection() as HttpURLConnection
            token.requestMethod = "POST"
            token.doOutput = true
            // Writing the form body before the reply is read sends the request as a POST.
            token.outputStream.use { it.write("grant_type=authorization_code&code=$code".toByteArray()) }
            val reply = token.inputStream.reader().readText()
            // Both tokens are pulled from the JSON reply by a regex, access first and then
            // refresh, in the order the callers destructure them.
            return listOf("access_token", "refresh_token").map { Regex("\"$it\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1] }
        }
    }

    private var server: Any? = null

    @After
    fun stop() {
        // The server is held as Any and stopped by calling its shutdown method through reflection.
        // It stays null if startStandIn never returned.
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun aParticipantJoinsTheContestAndTheSyncedStepsReachItsGroup() {
        server = LoginDriver.startStandIn()
        val host = LoginDriver.hostOf(server!!)
        // Points the tracker API URL at the same backend, and is set before the app starts.
        System.setProperty("fitbit.api.url", "http://$host/")
        val activity = LoginDriver.startApp()
        val driver = LoginDriver(activity, host) { _, _ -> }
        driver.login("carla@example.org")
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        // A lambda, so that each call reads the navigation host's current primary fragment rather
        // than the one at this point.
        val screen = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!! }

        // The trackers the backend offers (the active trackers screen loads them), then the
        // overview's join button opens the registration.
        driver.open("activeTrackersFragment")
        // Opens the overview with the contest id. The !! fails the test if open returns null.
        driver.open("contest_overview_fragment", bundleOf("contest_invitation_bundle" to ContestInvitationBundle("contest-alps")))!!
            .requireView().findViewById<View>(R.id.frag_contest_overview_btn_join).performClick()
        driver.await("the registration") { screen() is ContestRegistrationFragment && screen().view?.isShown == true }
        val registration = screen() as ContestRegistrationFragment
        // The groups must have loaded before the group dialog can offer one.
        driver.await("the contest's groups") { registration.viewModel.state.value?.value?.groupNames?.isNotEmpty() == true }
        // A Fitbit as the tracker screens store it once signed in.
        val (access, refresh) = fitbitTokens(host)
        // The use case is a private field, read by reflection. Its TrackerCache is then the first
        // declared field whose type is assignable to that class.
        val save = registration.viewModel.javaClass.getDeclaredField("saveSelectedContestTrackerConnectionUseCase").apply { isAccessible = true }.get(registration.viewModel)
        val trackers = save.javaClass.declaredFields.first { TrackerCache::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(save) as TrackerCache
        // The saved connection with id fitbit-1 is what the later await expects the registration
        // to pick.
        runBlocking { trackers.saveTrackingState(1, TrackerConnection("fitbit-1", 1, access, refresh, null, "Carla", null, "tracker-fitbit")) }

        registration.binding.inputText.setText("Carla")
        registration.binding.selectionSecond.performClick()
        val groups = (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!
        // The group dialog opened by the second selection has its first entry chosen through the
        // adapter's itemClicked. That member is internal, so it is reached by reflection under its
        // module-suffixed name.
        groups.javaClass.getMethod("itemClicked\$core", Int::class.javaPrimitiveType).invoke(groups, 0)
        driver.await("the Fitbit among the sources") { registration.viewModel.state.value?.value?.activitySources?.isNotEmpty() == true }
        // The first selection opens the device dialog. Choosing its first device at index 0
        // assigns the tracker.
        registration.binding.selectionFirst.performClick()
        (ShadowDialog.getLatestDialog() as AddTrackingDeviceDialog).let { it.onDeviceSelected.invoke(it.devices[0].name, 0) }
        driver.await("the Fitbit picked") { registration.viewModel.state.value?.value?.currentTrackerConnectionId == "fitbit-1" }
        // The chosen group id is kept for the group screen opened at the end.
        val group = registration.viewModel.state.value!!.value!!.contestGroupId!!
        registration.binding.bottomButtons.performBottomClick()

        // Joined: the contest's detail opens; its map syncs the Fitbit's steps.
        driver.await("the contest's detail") { nav.currentDestination?.id == R.id.contest_detail_fragment }
        // The participation id is taken from the detail's navigation arguments, because the group
        // bundle needs it.
        val participant = nav.currentBackStackEntry!!.arguments!!.getParcelable<ContestDetailBundle>("contest_bundle")!!.userParticipationId
        // The last-synced label contains a digit only once a sync time has been filled in.
        driver.await("the sync") { activity.findViewById<TextView>(R.id.frag_contest_detail_text_las_synced)?.text?.contains(Regex("\\d")) == true }
        // The ranking tab's participants page counts the ranked participants above their rows.
        activity.findViewById<TabLayout>(R.id.frag_contest_detail_tablayout).getTabAt(1)!!.select()
        // Tab 1 is the ranking, and within it pager page 1 holds the participants list.
        val ranking = (screen() as ContestDetailFragment).childFragmentManager.fragments.filterIsInstance<ContestRankingFragment>().single()
        ranking.binding.fragContestDetailRankingPager.currentItem = 1
        val ranked = ranking.getPageAt(1) as ContestRankingParticipantFragment
        val rows = ranked.binding.fragContestDetailListParticipants
        // The wait also covers pending bindings, so the title is bound before it is compared.
        driver.await("the ranked participants") { (rows.adapter?.itemCount ?: 0) > 0 && !ranked.binding.hasPendingBindings() }
        // The title shows the row count; for example, 3 rows give "3".
        assertEquals(rows.adapter!!.itemCount.toString(), ranked.binding.titleText.text.toString())
        // The group screen counts as ready once its list holds more than one item.
        val groupScreen = driver.open("contest_group_detail_fragment", bundleOf("contestGroupBundle" to ContestGroupBundle(group, "contest-alps", 1, participant))) {
            (it.findViewById<RecyclerView>(R.id.frag_contest_group_participants).adapter?.itemCount ?: 0) > 1
        } as ContestGroupFragment
        val items = groupScreen.contestGroupViewModel.state.value!!.value!!.items!!
        // Exactly one participant item is in the group, named by the nickname typed at
        // registration.
        assertEquals(listOf("Carla"), items.filterIsInstance<ContestGroupUIItem.ParticipantItem>().map { it.participant.name })
        // At least one of the group's chart entries is positive, so the synced steps reached the
        // group.
        assertTrue(items.filterIsInstance<ContestGroupUIItem.ContainerInformation>().single().chartEntries.any { it.value > 0 })
    }
}
