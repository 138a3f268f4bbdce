/*
 * Tests the registration fragment against a MockWebServer that stands in for the app's backend.
 * opened() routes the app to the server through the stored host and hosts the fragment in a bare
 * activity. The activity's NavHostController has a registration destination with an action to the
 * state container. opened() then sets the tracker connection and can type a nickname. Each test
 * clicks or edits, drains the recorded requests through requests(), and checks them together with
 * the current destination; the server is shut down after each test.
 */
package com.veldario.veldario.challenges.ui.registration

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.createGraph
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import app.explanations.AppPreferences
import app.ids4.ViewIds
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.solvirio.setValue
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.invitation.PlainNavigator
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeRegistrationScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private val server = MockWebServer()
    private lateinit var nav: NavHostController

    /** The registration screen through the app graph, with the chosen tracker connection and the nickname typed. */
    private fun opened(nickname: String?, registrationTypeId: Int = 1): ChallengeRegistrationFragment2 {
        // The backend answers the join with the new participation's id, and the challenge (read again after the join) with it.
        server.dispatcher = object : Dispatcher() {
            // Runs on the server's thread. Paths are matched by their end, so any prefix the app
            // puts before /challenges passes. Only the join POST and the challenge GET get bodies;
            // every other request, including the nickname PATCH, gets a 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && request.path!!.endsWith("/challenges/c1/participants")) MockResponse().setBody("""{"participantId":"p9"}""")
                else if (request.method == "GET" && request.path!!.endsWith("/challenges/c1")) MockResponse().setBody("""{"id":"c1","chatBadgeCount":0,"duration":14,
                    "ianaTimeZoneId":"Europe/Berlin","image":"","imageFeed1":"","imageFeed2":"","name":"Steps","parameter":"Steps","parameterId":1,"bronze":1,"silver":2,"gold":3,
                    "referenceType":"Sum","referenceTypeId":1,"startDateUtc":"2026-01-01T00:00:00Z","type":"Steps","typeId":1,"unit":"steps","unitShort":"st",
                    "userJoinedWithParticipantId":"p9","participants":[]}""")
                else MockResponse().setResponseCode(404)
        }
        // The server has to run before its port is read for the stored host on the next line.
        server.start()
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:${server.port}")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        nav = NavHostController(activity)
        // PlainNavigator pushes destinations without creating fragments, so navigating away leaves
        // this fragment in place.
        nav.navigatorProvider.addNavigator("fragment", PlainNavigator())
        val fragments = nav.navigatorProvider.getNavigator<PlainNavigator>("fragment")
        nav.graph = nav.createGraph(startDestination = R.id.challenge_registration_fragment) {
            destination(NavDestinationBuilder<NavDestination>(fragments, R.id.challenge_registration_fragment).apply {
                // The join leads to the state container through this action, and the tests check
                // whether it was reached.
                action(R.id.action_challenge_registration_to_challenge_state) { destinationId = R.id.challenge_state_container_fragment }
            })
            destination(NavDestinationBuilder<NavDestination>(fragments, R.id.challenge_state_container_fragment))
        }
        Navigation.setViewNavController(container, nav)
        activity.setContentView(container)
        val screen = ChallengeRegistrationFragment2()
        screen.arguments = bundleOf("challenge_registration_data" to ChallengeRegistrationBundle("c1", false, null, registrationTypeId))
        activity.supportFragmentManager.beginTransaction().add(container.id, screen).commitNow()
        // Runs the work the fragment posted while starting.
        ShadowLooper.idleMainLooper()

        // The tracker connection is put straight into the state, so the test needs no tracker
        // selection UI.
        screen.viewModel.setValue(screen.viewModel.getValue().copy(currentTrackerConnectionId = "tc-1"))
        // With null, nothing is typed and the field shows only what the state holds.
        nickname?.let { screen.binding.nicknameEdit.setText(it) }
        return screen
    }

    /**
     * Takes requests until none arrives within 100 ms and renders each as method, path and body
     * text. A request once taken is gone from the server's queue, so a second call returns only
     * newer ones.
     */
    private fun requests() =
        generateSequence { server.takeRequest(100, TimeUnit.MILLISECONDS) }.map { it.method + " " + it.path + " " + it.body.readUtf8() }.toList()

    @After
    fun stop() = server.shutdown()

    @Test
    fun registrationOpensThroughTheAppGraphAndJoinsWithTheChosenTracker() {
        val screen = opened("Anna")
        // The bottom button joins.
        screen.binding.bottomButton.findViewById<View>(ViewIds.partial_bottom_bottom_button).performClick()
        // Polls for about two seconds at most, 20 ms per round, idling the main looper between
        // sleeps. Once the state container is current, the remaining rounds do nothing.
        repeat(100) {
            if (nav.currentDestination!!.id != R.id.challenge_state_container_fragment) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        }

        // The join carries the chosen tracker connection; the nickname is sent as well.
        val requests = requests()
        // The join body holds exactly the tracker connection set in opened().
        assertTrue(requests.toString(), """POST /mobileAppApi/v1/challenges/c1/participants {"trackerId":"tc-1"}""" in requests)
        // The nickname goes out in its own PATCH, separate from the join.
        assertTrue(requests.toString(), """PATCH /mobileAppApi/v1/auth/participants/nickname {"nickname":"Anna"}""" in requests)
        assertEquals(R.id.challenge_state_container_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun inChangeOnlyModeTheStoredNicknameFillsTheFieldWithoutShowingTheChangeButton() {
        // Uses type id 3 with no typed nickname, so the field's content can only come from the
        // state.
        val screen = opened(null, registrationTypeId = 3)

        // The stored nickname arrives in the state; the user has edited nothing.
        screen.viewModel.setValue(screen.viewModel.getValue().copy(nickname = "Anna"))
        // Lets the screen render the changed state.
        ShadowLooper.idleMainLooper()

        assertEquals("Anna", screen.binding.nicknameEdit.text.toString())
        // The value came from the state, not from typing, so it does not count as a change.
        assertFalse(screen.viewModel.getValue().displayValuesChanged)
        assertEquals(View.GONE, screen.binding.bottomButton.visibility)
    }

    @Test
    fun aTooShortNicknameShowsItsDialogAndDoesNotJoin() {
        // A two-letter nickname, which the screen rejects.
        val screen = opened("Al")
        screen.binding.bottomButton.findViewById<View>(ViewIds.partial_bottom_bottom_button).performClick()
        ShadowLooper.idleMainLooper()

        // The nickname is checked before anything is sent.
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        val requests = requests()
        // Only a POST would be the join, and none was sent.
        assertFalse(requests.toString(), requests.any { it.startsWith("POST") })
        // The screen stays at registration.
        assertEquals(R.id.challenge_registration_fragment, nav.currentDestination!!.id)
    }
}
