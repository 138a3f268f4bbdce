package app.start

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.FakeAndroidKeyStore
import binding.AddTrackerItemBinding
import com.veldario.tracking.ui.activetrackers.ActiveTrackersFragment
import com.veldario.tracking.ui.evrora.EvroRaFragment
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationFragment
import com.veldario.tracking.ui.trackerinformation.TrackerInformationFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import net.openid.appauth.AuthorizationManagementActivity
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
import tracker.binding.ActiveTrackersItemBinding

/**
 * The trackers' jobs from the app's start against the stand-in backend started in this process:
 * after the login, a tracker is added from the active trackers and signed in at the stand-in
 * (Fitbit at its OAuth, Garmin at its sign-up page) through AppAuth's activity, then used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class TrackerJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null
    private lateinit var host: String
    private lateinit var activity: MainActivity
    private lateinit var driver: LoginDriver

    @After
    fun stop() {
        System.clearProperty("fitbit.api.url")
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The app from its start, logged in at the stand-in and on the active trackers (the account's trackers button); a browser is installed for the sign-ins. */
    private fun start() {
        server = LoginDriver.startStandIn()
        host = LoginDriver.hostOf(server!!)
        System.setProperty("fitbit.api.url", "http://$host/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
        activity = LoginDriver.startApp()
        driver = LoginDriver(activity, host) { _, _ -> }
        driver.login("tom@example.org")
        driver.open("account_fragment")!!.requireView().findViewById<View>(R.id.trackers_button).performClick()
        driver.await("the active trackers") { (screen as? ActiveTrackersFragment)?.view?.isShown == true }
    }

    /** From the active trackers: add the tracker, sign it in at the stand-in; ends on its information page. */
    private fun connect(name: String): TrackerInformationFragment {
        activity.findViewById<BottomButtonView>(R.id.btn_add_apps_and_devices).performBottomClick()
        val row = { (activity.findViewById<RecyclerView>(R.id.frag_tracker_list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList())
            .firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? AddTrackerItemBinding)?.nameText?.text?.toString() == name } }
        driver.await("$name among the trackers to add") { row() != null }
        row()!!.performClick()
        driver.await("$name's connection screen") { (screen as? TrackerConnectionExplanationFragment)?.view?.isShown == true }
        (screen as TrackerConnectionExplanationFragment).binding.bottomButtonView.performBottomClick()
        signIn()
        driver.await("$name's information") { (screen as? TrackerInformationFragment)?.view?.isShown == true }
        return screen as TrackerInformationFragment
    }

    /**
     * The sign-in that the screen started: AppAuth's activity opens the sign-in page in the browser,
     * the stand-in's page sends the browser to the app's redirect, which AppAuth's activity hands back
     * to the screen.
     */
    private fun signIn() {
        driver.await("the sign-in") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        val page = URL(shadowOf(appAuth.get()).nextStartedActivity.data.toString()).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        appAuth.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        shadowOf(activity).receiveResult(started, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
    }

    /** The information page's Done button leads back to the active trackers: their names. */
    private fun done(information: TrackerInformationFragment): List<String> {
        information.requireView().findViewById<BottomButtonView>(R.id.frag_tracker_information_btn_done).performBottomClick()
        driver.await("the active trackers") { (screen as? ActiveTrackersFragment)?.view?.isShown == true }
        val names = {
            val list = activity.findViewById<RecyclerView>(R.id.frag_active_tracker_list)
            (0 until list.childCount).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ActiveTrackersItemBinding)?.text?.text?.toString() }
        }
        driver.await("a connected tracker") { names().isNotEmpty() }
        return names()
    }

    @Test
    fun fitbitConnectsThroughItsScreenAndShowsAmongTheActiveTrackers() {
        start()
        assertEquals(listOf("Fitbit"), done(connect("Fitbit")))
    }

    @Test
    fun garminConnectsThroughItsScreenAndShowsAmongTheActiveTrackers() {
        start()
        assertEquals(listOf("Garmin"), done(connect("Garmin")))
    }

    /** The statistics page, updated, shows today's floors and active minutes as the stand-in's Fitbit counts them (data/activity.json). */
    @Test
    fun theStatisticsShowEachCapabilitysOwnValues() {
        start()
        connect("Fitbit").requireView().findViewById<View>(R.id.frag_tracker_information_btn_show_data).performClick()
        driver.await("the statistics") { (screen as? EvroRaFragment)?.view?.isShown == true }
        activity.findViewById<View>(R.id.btn_tracker_statistics_update).performClick()
        val day = Math.floorMod(LocalDate.now().toEpochDay(), 7L).toInt()
        val steps = listOf(8120, 10433, 6410, 12011, 9350, 4210, 7788)[day]
        val floors = listOf(8, 12, 5, 14, 9, 3, 7)[day]
        val activeMinutes = listOf(25, 40, 15, 35, 30, 10, 20)[day] + listOf(10, 0, 20, 5, 15, 0, 30)[day]
        val values = {
            val list = activity.findViewById<RecyclerView>(R.id.frag_tracker_statistics_item_list)
            (0 until list.childCount).map { list.getChildAt(it) }.associate {
                it.findViewById<TextView>(R.id.item_tracker_statistics_name).text.toString() to it.findViewById<TextView>(R.id.item_tracker_statistics_value).text.toString()
            }
        }
        driver.await("today's steps") { values()["Steps"] == "%,d".format(steps) }

        assertEquals(floors.toString(), values()["Floors"])
        assertEquals(activeMinutes.toString(), values()["Active minutes"])
    }

    /** Disconnecting the Fitbit on its information page revokes its token at the stand-in's Fitbit. */
    @Test
    fun disconnectingFitbitRevokesItsToken() {
        start()
        val information = connect("Fitbit")
        val revoked = { URL("http://$host/standin/revoked").readText() }
        assertEquals("[]", revoked())

        information.requireView().findViewById<View>(R.id.frag_tracker_information_btn_disconnect).performClick()
        driver.await("the disconnect") { revoked() != "[]" }

        assertTrue(revoked(), Regex("\\[\\s*\"\\w+\"\\s*]").matches(revoked()))
    }

    /** A tracker that has not synced yet shows the last update's caption without a value. */
    @Test
    fun aTrackerNotSyncedYetShowsNoLastUpdate() {
        start()
        val information = connect("Garmin")
        val lastUpdate = information.requireView().findViewById<TextView>(R.id.frag_tracker_information_txt_last_update).text.toString()
        assertFalse(lastUpdate, lastUpdate.contains("null"))
    }
}
