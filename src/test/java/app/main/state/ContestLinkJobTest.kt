package app.main.state

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.injection.FakeAndroidKeyStore
import app.start.LoginDriver
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.core.VeldarioFirebaseMessagingService
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A contest link from outside the app and a contest notification's tap, after the login against
 * the stand-in started in this process: each fetches the contest and opens it on the activities tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestLinkJobTest {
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
    fun aContestLinkAndAContestNotificationOpenTheContest() {
        server = LoginDriver.startStandIn()
        val context = ApplicationProvider.getApplicationContext<Context>()
        LoginDriver.printUncaught()
        LoginDriver.startManifestProviders(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        LoginDriver(controller.get(), LoginDriver.hostOf(server!!)) { _, _ -> }.login("dora@example.org")

        // A link from outside: the system hands it to the activity that declares it, running or
        // started by it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-main.example/contest/contest-alps")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, context.packageManager.queryIntentActivities(link, 0).single().activityInfo.name)
        opens(controller.newIntent(link).get(), "the contest from the link")
        opens(Robolectric.buildActivity(MainActivity::class.java, link).setup().get(), "the contest from the link at the start")

        // A contest notification's tap: the intent of the notification that a push shows.
        val service = Robolectric.buildService(VeldarioFirebaseMessagingService::class.java).create().get()
        service.showNotification("Contest", "A new contest", mutableMapOf("contextId" to "contest-alps", "messageTypeId" to "2"))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        opens(Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get(), "the contest from the notification")
    }

    /** The activity shows the contest's overview on the activities tab. */
    private fun opens(activity: MainActivity, what: String) {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        LoginDriver(activity, LoginDriver.hostOf(server!!)) { _, _ -> }.await(what) { nav.currentDestination?.id == R.id.contest_overview_fragment }
        assertEquals(R.id.activities_navigation, activity.mainBinding.bottomNav.selectedItemId)
    }
}
