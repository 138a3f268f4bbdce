package app.start

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login job against the stand-in backend (stubs/server), started in this process: from the
 * launcher through onboarding, e-mail login, the verification code and the personal data to the
 * home screen. Skipped where the stand-in is not on the test classpath.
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

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun aNewParticipantLogsInByMailAndReachesTheHomeScreen() {
        LoginDriver.printUncaught()
        server = LoginDriver.startStandIn()
        assumeTrue("the stand-in backend (stubs/server) is not on the test classpath", server != null)
        val host = LoginDriver.hostOf(server!!)
        val preferences = ImageAuthorizationHeaderGenerator.preferences as AppPreferences

        val context = ApplicationProvider.getApplicationContext<Context>()
        LoginDriver.startManifestProviders(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val end = LoginDriver(activity, host) { _, _ -> }.login("anna@example.org")

        assertTrue(end, end.startsWith("rewardSystemTodoFragment"))
        // The session that the backend handed out is stored, the personal data went to it and the
        // accepted data processing version is the backend's.
        assertTrue(preferences.note.isNotEmpty())
        assertTrue(preferences.isCompleted)
        assertEquals("3", preferences.label)

        // A second launch with the stored session goes from the splash to the home screen.
        val again = LoginDriver(Robolectric.buildActivity(MainActivity::class.java, launch).setup().get(), host) { _, _ -> }
        val deadline = System.currentTimeMillis() + 30_000
        while (again.destination != "rewardSystemTodoFragment" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("rewardSystemTodoFragment", again.destination)
    }
}
