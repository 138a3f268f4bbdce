/*
 * Runs the real AccountFragment under VeldarioApplication inside a LoginHost activity. Its
 * NavController graph holds only the account destination, the login and the checkup import, as
 * plain back-stack entries. Each test opens the screen through open, then either drives its
 * buttons and dialogs or calls renderState with a hand-built AccountState. The tests check views,
 * stored preferences, the current destination or the requests a MockWebServer saw. Host and
 * session live in the AppPreferences reached through ImageAuthorizationHeaderGenerator, so tests
 * set them before open. Data the screen should load is stored first through a separately created
 * AppComponentImpl.
 */
package com.veldario.veldario.dalnero.ui.account

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.account.AccountState
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.model.GPComponent
import app.participant5.ParticipantRepositoryImpl
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.LoginStateHandler
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.core.ui.R as CoreR
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import participant.Participant
import progress.model.WeeklyPointsItem
import types.ItemType
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class AccountScreenTest {
    companion object {
        /**
         * Installs FakeAndroidKeyStore once for the whole class, before any test builds the
         * application and its components.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The account screen's destination and the login it leads to, as plain back-stack entries. */
    @Navigator.Name("screen")
    private class Screens : Navigator<NavDestination>() {
        /**
         * Destinations of this navigator carry no fragment, so navigating only pushes entries. The
         * tests read these entries through currentDestination and currentBackStackEntry.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Only the delete-all-data test starts the server; the other tests point the app at
     * localhost:1 instead.
     */
    private val server = MockWebServer()
    /**
     * A getter, so each use reads the preferences object current at that moment rather than one
     * captured when the test instance was made.
     */
    private val preferences get() = ImageAuthorizationHeaderGenerator.preferences as AppPreferences

    @After
    fun stop() = server.shutdown()

    /** A host that is told when a login is needed, as MainActivity is. */
    class LoginHost : FragmentActivity(), LoginStateHandler {
        // Set by onLoginRequired and never reset, so a test can see whether the screen asked the
        // host for a login at any point.
        var loginRequired = false
        override fun onLoginStateChecked() = Unit
        override fun onLoginRequired() {
            loginRequired = true
        }
    }

    /**
     * Order matters here. The graph is set before the controller is attached to the content view,
     * and that happens before AccountFragment is added there, so lookups from the fragment's views
     * up their parents find this controller. Idling the main looper then runs work the fragment
     * posted while starting.
     */
    private fun open(): Pair<FragmentActivity, NavController> {
        val activity = Robolectric.buildActivity(LoginHost::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val nav = NavController(activity)
        val screens = Screens()
        nav.navigatorProvider.addNavigator(screens)
        // The tests expect the fragment to navigate by these two action ids, to the login and to
        // the checkup import.
        nav.setGraph(NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.main_navigation
            addDestination(NavDestination(screens).apply {
                id = R.id.account_fragment
                putAction(R.id.action_account_to_login, NavAction(R.id.login_navigation))
                putAction(R.id.action_account_to_checkup_import, NavAction(R.id.checkup_import_fragment))
            })
            addDestination(NavDestination(screens).apply { id = R.id.login_navigation })
            addDestination(NavDestination(screens).apply { id = R.id.checkup_import_fragment })
            setStartDestination(R.id.account_fragment)
        }, null)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to nav
    }

    /** The screen opens through the app's injection and shows the stored weeks' points with their level. */
    @Test
    fun theAccountShowsTheStoredPointsWithTheirLevel() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // localhost:1 points the app at a port where this test runs no server.
        preferences.setStoredHost("localhost:1")
        val component = AppComponent.factory().create(app) as AppComponentImpl
        runBlocking {
            // The weeks are stored before open, and the screen, injected through the application,
            // is expected to read them. 600 points a week ago plus 400 today make the shown "1,000
            // P".
            component.data.rewardCache.get().storeWeeklyPointsItems(listOf(
                WeeklyPointsItem(600, null, null, null, null, "w1", "2026-01-01", LocalDate.now().minusDays(7).toString(), 1, 0),
                WeeklyPointsItem(400, null, null, null, null, "w2", "2026-01-01", LocalDate.now().toString(), 2, 0)))
        }

        val (activity, _) = open()
        val points = activity.findViewById<TextView>(R.id.overall_points_text)
        // The points appear only after loading, so the test waits for the final text before
        // asserting.
        waitUntil { points.text.toString() == "1,000 P" }

        assertEquals("1,000 P", points.text.toString())
        // 1,000 points are level 6.7; the screen shows the whole level.
        assertEquals("6", activity.findViewById<TextView>(R.id.profile_level_text).text.toString())
    }

    /** Logging out clears the stored session (the backend is out of reach here) and leads to the login. */
    @Test
    fun logoutClearsTheStoredSessionAndLeadsToTheLogin() {
        preferences.setStoredHost("localhost:1")
        // The note is set so the test can see logout clear it; the stored host must survive the
        // logout unchanged.
        preferences.setNote("session")
        val (activity, nav) = open()

        activity.findViewById<View>(R.id.logout_button).performClick()
        // The navigation may happen only after the logout work, so the test waits for the login
        // entry to be on top.
        waitUntil { nav.currentDestination?.id == R.id.login_navigation }

        assertEquals(R.id.login_navigation, nav.currentDestination?.id)
        assertEquals("", preferences.note)
        assertEquals("localhost:1", preferences.storedHost)
    }

    /** Deleting all data goes through both dialogs, deletes the participant at the backend and says so. */
    @Test
    fun deletingAllDataDeletesTheParticipantAtTheBackend() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The participant's first and last names, Anna and Berg, make up the path
        // /participants/Anna/Berg that the server answers.
        runBlocking {
            (component.data.participantRepository.get() as ParticipantRepositoryImpl).storeParticipant(Participant("Anna", "Berg", null, null,
                null, null, null, "anna", null, "p1", false, false, true, null, null, null, null, emptyList()))
        }
        // Only a DELETE whose path ends in /participants/Anna/Berg gets a body of
        // {"deleted":true}. Every other request the screen sends gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "DELETE" && request.path!!.endsWith("/participants/Anna/Berg")) MockResponse().setBody("""{"deleted":true}""")
                else MockResponse().setResponseCode(404)
        }
        // The server must be started before its port can be read for the stored host.
        server.start()
        preferences.setStoredHost("localhost:${server.port}")
        val (activity, _) = open()

        activity.findViewById<View>(R.id.delete_account_button).performClick()
        // The first dialog is recognised by its smartphone button. Picking "delete all data" there
        // opens the warning as the new latest dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.three_button_dialog_info_btn_delete_data_smartphone) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.three_button_dialog_info_btn_delete_all_data).performClick()
        val warning = ShadowDialog.getLatestDialog()
        assertEquals("Really delete all your data?", warning.findViewById<TextView>(R.id.three_button_dialog_info_header).text.toString())
        // The warning uses the same delete-all-data button id for its confirm button.
        warning.findViewById<View>(R.id.three_button_dialog_info_btn_delete_all_data).performClick()
        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_info_description)?.text?.toString()
        waitUntil { message() == "All data has been deleted." }

        assertEquals("All data has been deleted.", message())
        // Exactly requestCount requests are taken, so takeRequest, which blocks while none is
        // queued, returns at once each time. any is used because other requests may be among them.
        val requests = List(server.requestCount) { server.takeRequest() }
        assertTrue(requests.any { it.method == "DELETE" && it.path!!.endsWith("/participants/Anna/Berg") })
    }

    /** A numeric headline is the score, coloured by its band; a checkup to import shows the empty card and the import button. */
    @Test
    fun theScoreCardShowsAScoreInItsBandOrTheEmptyImportCard() {
        preferences.setStoredHost("localhost:1")
        val (activity, _) = open()
        val screen = activity.supportFragmentManager.fragments.single() as AccountFragment
        val scoreText = activity.findViewById<TextView>(R.id.score_text)

        // Type 1 with the headline "70" is shown as a score in the green indicator colour, and the
        // touch area used by the import card stays GONE.
        screen.renderState(AccountState().copy(healthProfileComponent = component(1, "70"), healthProfileId = "hp1"))
        assertEquals("70", scoreText.text.toString())
        assertEquals(View.VISIBLE, scoreText.visibility)
        assertEquals(ContextCompat.getColor(activity, CoreR.color.colorGreenIndicator), scoreText.currentTextColor)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.touch_area).visibility)

        // An IMPORT_CHECKUP component with a checkup to import swaps the score for the empty card:
        // the headline becomes the title, and the touch area and import button become visible.
        screen.renderState(AccountState().copy(healthProfileComponent = component(ItemType.IMPORT_CHECKUP, "Import your checkup"),
            toImportCheckupId = "c1"))
        assertEquals(View.GONE, scoreText.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.touch_area).visibility)
        assertEquals("Import your checkup", activity.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.checkup_import_button).visibility)
    }

    /** Deleting this smartphone's data asks once more, tells the host a login is needed, says so and logs out on closing. */
    @Test
    fun deletingThisSmartphonesDataLogsOut() {
        preferences.setStoredHost("localhost:1")
        val (activity, nav) = open()

        activity.findViewById<View>(R.id.delete_account_button).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.three_button_dialog_info_btn_delete_data_smartphone) != null }
        // Choosing this smartphone's data opens a confirmation as the latest dialog; its confirm
        // button also carries the delete-all-data id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.three_button_dialog_info_btn_delete_data_smartphone).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Opening the question tells the host nothing; confirming it does.
        assertFalse((activity as LoginHost).loginRequired)
        // Confirming calls onLoginRequired on the host right away. Only closing the following
        // success dialog leads to the login entry.
        confirm.findViewById<View>(R.id.three_button_dialog_info_btn_delete_all_data).performClick()
        assertTrue(activity.loginRequired)
        val done = ShadowDialog.getLatestDialog()
        assertEquals("The data on this smartphone has been deleted.", done.findViewById<TextView>(R.id.dialog_info_description).text.toString())
        done.findViewById<View>(R.id.dialog_info_btn_close).performClick()
        waitUntil { nav.currentDestination?.id == R.id.login_navigation }

        assertEquals(R.id.login_navigation, nav.currentDestination?.id)
    }

    /** The import card's button and its touch area (on the lift) open the import of the checkup the card names. */
    @Test
    fun theImportCardOpensTheImportOfItsCheckup() {
        preferences.setStoredHost("localhost:1")
        val (activity, nav) = open()
        val screen = activity.supportFragmentManager.fragments.single() as AccountFragment
        screen.renderState(AccountState().copy(healthProfileComponent = GPComponent(ItemType.IMPORT_CHECKUP, "c7", 0, "Import", null,
            null, null, null, emptyList(), null, null)))

        // The button passes the component's second value, c7, as the checkupId argument of the
        // import destination.
        activity.findViewById<View>(R.id.primary_button).performClick()
        assertEquals(R.id.checkup_import_fragment, nav.currentDestination?.id)
        assertEquals("c7", nav.currentBackStackEntry?.arguments?.getString("checkupId"))

        // Going back to the account entry means the second check proves that the touch area
        // navigates on its own.
        nav.popBackStack()
        val touchArea = activity.findViewById<View>(R.id.touch_area)
        // Only an ACTION_UP at (0, 0) is dispatched, with no ACTION_DOWN before it. The navigation
        // must therefore come from the touch area handling the lift itself, not from a click
        // listener.
        touchArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(R.id.checkup_import_fragment, nav.currentDestination?.id)
    }

    /** The last warning before deleting all data closes with its close icon, deleting nothing. */
    @Test
    fun theLastWarningClosesWithItsCloseIcon() {
        preferences.setStoredHost("localhost:1")
        val (activity, nav) = open()

        activity.findViewById<View>(R.id.delete_account_button).performClick()
        // Here the wait is for the first dialog's delete-all-data button, which opens the warning
        // whose close icon is then pressed.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.three_button_dialog_info_btn_delete_all_data) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.three_button_dialog_info_btn_delete_all_data).performClick()
        val warning = ShadowDialog.getLatestDialog()
        warning.findViewById<View>(R.id.three_button_dialog_info_btn_close).performClick()

        // After closing, the account destination is still on top, so nothing navigated.
        assertTrue(!warning.isShowing)
        assertEquals(R.id.account_fragment, nav.currentDestination?.id)
    }

    /**
     * Builds a GPComponent with only its type and headline set; the other values are null, zero or
     * empty.
     */
    private fun component(type: Int, headline: String) =
        GPComponent(type, null, 0, headline, null, null, null, null, emptyList(), null, null)
}
