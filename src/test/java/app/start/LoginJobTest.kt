package app.start

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.coroutine.DeferredCache
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.participant.ParticipantLogUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login job against the stand-in backend (stubs/server), started in this process: from the
 * launcher through onboarding, e-mail login, the verification code (and the app code where the
 * backend asks for one) and the personal data to the home screen; and the account's jobs that
 * follow it. Skipped where the stand-in is not on the test classpath.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class LoginJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null
    private lateinit var host: String

    @Before
    fun start() {
        LoginDriver.printUncaught()
        LoginDriver.newProcess()
        server = LoginDriver.startStandIn()
        host = LoginDriver.hostOf(server!!)
        LoginDriver.startManifestProviders(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    /** The app as its launcher starts it, with a driver on its screens. */
    private fun launch(): LoginDriver {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return LoginDriver(activity as FragmentActivity, host) { _, _ -> }
    }

    @Test
    fun aNewParticipantLogsInByMailAndReachesTheHomeScreen() {
        val preferences = ImageAuthorizationHeaderGenerator.preferences as AppPreferences
        val driver = launch()

        val end = driver.login("anna@example.org")

        assertTrue(end, end.startsWith("rewardSystemTodoFragment"))
        // The session that the backend handed out is stored, the personal data went to it and the
        // accepted data processing version is the backend's.
        assertTrue(preferences.note.isNotEmpty())
        assertTrue(preferences.isCompleted)
        assertEquals("3", preferences.label)
        // The home screen shows the week's tasks and points without a pull to refresh (the app's
        // data was fetched once the personal data was sent): the open tasks' list or, with all
        // done, the level; the screen shows neither until both have loaded.
        driver.await("the week's tasks and points on the home screen") {
            listOf(R.id.frag_reward_system_list_todos, R.id.frag_reward_system_todo_view_current_level)
                .any { driver.activity.findViewById<View>(it).isShown }
        }

        // A second launch with the stored session goes from the splash to the home screen.
        val again = launch()
        val deadline = System.currentTimeMillis() + 30_000
        while (again.destination != "rewardSystemTodoFragment" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("rewardSystemTodoFragment", again.destination)
        // The bottom bar speaks the app's language.
        val tabs = again.activity.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        assertEquals(listOf("Start", "News", "Activities", "Goals", "Offers"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    @Test
    fun anAddressThatNeedsAnAppCodeJoinsWithTheProgrammesAppCode() {
        // stubs/server/data/programme.json: ida.appcode@example.org joins with the app code VEL-123-ABC.
        val driver = launch()
        var help = ""
        val end = driver.login("ida.appcode@example.org", appCode = "VEL-123-ABC") { help = driver.appCodeHelp() }

        assertTrue(end, end.startsWith("rewardSystemTodoFragment"))
        // The help sheet shows the backend's text as its rich text view shows text: without tags.
        assertFalse(help, '<' in help)
    }

    @Test
    fun theAccountsPersonalDataChangesTheMailAddressOnceItsCodeIsConfirmed() {
        val driver = launch()
        driver.login("dora@example.org")

        val dialog = driver.changeMail("dora.new@example.org", confirm = true)

        assertTrue(dialog, dialog!!.lines().contains("Changed"))
        // Opened again from the account screen, the personal data shows the confirmed address,
        // and a site picked there at once.
        driver.closeDialog()
        driver.activity.onBackPressedDispatcher.onBackPressed()
        val refresh = { DeferredCache.deferreds[ParticipantLogUseCase::class.java.name] }
        val before = refresh()
        driver.openPersonalData()
        driver.await("the confirmed address") { "dora.new@example.org" in driver.shown().lines() }
        // The screen sends its gender as it opens and reads the participant again: a site picked
        // while that read runs would share it (RefreshParticipantAsyncContinuation) and show the old site.
        driver.await("the screen's own refresh") { refresh().let { it != before && it?.isCompleted == true } }
        driver.pickSite("South office")
        driver.await("the picked site") { "South office" in driver.shown().lines() }
    }

    @Test
    fun theAccountsPersonalDataKeepsTheStoredBirthdayWhenAnUnderageOneIsPicked() {
        val driver = launch()
        driver.login("berta@example.org")
        driver.activity.findViewById<View>(R.id.frag_reward_system_img_profile).performClick()
        driver.openPersonalData()

        // The login sent 12.05.1990; a birthday under 18 is refused and not sent.
        assertEquals("12.05.1990", driver.pickBirthday(2020, 0, 1))
    }

    @Test
    fun anUnconfirmedMailAddressGetsItsMailAgainFromTheReVerification() {
        launch().apply {
            login("emil@example.org")
            changeMail("emil.new@example.org", confirm = false)
        }
        val again = launch()
        val sent = again.outbox("emil.new@example.org")

        val dialog = again.resendMail()

        assertTrue(dialog, dialog.contains("We sent a new code to emil.new@example.org."))
        assertNotEquals(sent, again.outbox("emil.new@example.org"))
        // The pair's words tell what they do: the left opens the help for a code that did not
        // arrive, the right confirms the typed code.
        val pair = again.activity.findViewById<View>(R.id.frag_re_verification_double_bottom_button_view)
        assertEquals(listOf("No e-mail yet?", "Continue"), listOf(R.id.partial_double_button_bottom_view_btn_left,
            R.id.partial_double_button_bottom_view_btn_right).map { pair.findViewById<TextView>(it).text.toString() })
        val help = again.verificationHelp()
        assertFalse(help, '<' in help)
    }
}
