/*
 * Robolectric tests that drive the tracking screens' fragments inside a bare FragmentActivity and
 * check what they show and where they navigate. Before each test, storeTracker builds the app
 * component and writes three tracking items and one saved connection into its tracker cache. It
 * then attaches a NavController whose fragment navigator only records destinations, so navigate
 * calls move the current destination and back stack arguments without creating fragments. Each
 * test adds one fragment with open, polls with waitUntil until asynchronous loading reaches the
 * views, then asserts on view text, the current destination or the current back stack entry's
 * arguments.
 */
package app.injection

import app.testing.waitUntil
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import activity.ActivityEntry
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import binding.AddTrackerItemBinding
import tracker.binding.ActiveTrackersItemBinding
import tracker.binding.ItemTrackerInformationBinding
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.tracker.AddTrackerBundle
import com.veldario.navigation.tracker.EvroRaBundle
import com.veldario.navigation.tracker.TrackerConnectionBundle
import com.veldario.navigation.tracker.TrackerInformationBundle
import com.veldario.tracking.ui.activetrackers.ActiveTrackersFragment
import com.veldario.tracking.ui.addtracker.AddTrackerFragment
import com.veldario.tracking.ui.evrora.EvroRaFragment
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationFragment
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationFragmentDirections
import com.veldario.tracking.ui.trackerinformation.TrackerInformationFragment
import com.veldario.tracking.ui.trackeritemconnectionfailed.TrackerItemConnectionFailedFragment
import com.veldario.tracking.ui.trackeritemhelp.TrackerItemHelpFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import oauth.OAuthToken
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric instantiates the app's own Application class for each test, so the component can be
 * built from it as the app would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class TrackingScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stands for the fragment destinations of the graph: it only records where navigation goes. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden, so navigation falls back to the base Navigator
         * behaviour and no fragment transaction happens; the destinations still carry the graph's
         * ids and arguments, which are all the assertions compare.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Kept so tests can seed the tracker cache and read it back after a screen has written to it.
     */
    private lateinit var component: AppComponentImpl
    /**
     * Host of every fragment under test; its content view also carries the NavController that the
     * fragments look up.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Its current destination and back stack entry arguments are what the navigation tests assert
     * on.
     */
    private lateinit var navController: NavController

    /** A connected Fitbit (an Android tracker with one connection) in the app's tracker cache. */
    @Before
    fun storeTracker() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The refresh of the tracker list goes to this machine, where nothing listens on port 1.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // The cast to the concrete type gives access to data, through which the tracker cache and
        // view models are reached.
        component = AppComponent.factory().create(app) as AppComponentImpl
        val cache = component.data.trackerCache.get()
        // The cache calls are suspending; runBlocking makes sure the items are stored before any
        // fragment is opened.
        runBlocking {
            // The second and third items share the category "Watches", so the add-tracker list
            // shows one header plus two rows (3 children). Only the first and third items list the
            // capability with id 1, so filtering on it leaves the header and the third item (2
            // children).
            cache.storeTrackingItems(listOf(TrackingItem(listOf(Capability(1, "Steps", null)), "Wearables", null, "Steps and sleep", 3,
                "Connect your Fitbit account.", "The Fitbit sign-in did not finish.", null, "fitbit", "Syncs every hour.", "Fitbit", 1, null, null, emptyList()),
                TrackingItem(emptyList(), "Watches", null, "Runs and rides", 5, null, null, null, "garmin", null, "Garmin", 1, null, null, emptyList()),
                TrackingItem(listOf(Capability(1, "Steps", null)), "Watches", null, "Steps", 6, null, null, null, "polar", null, "Polar", 1, null, null, emptyList())))
            // Saved under 3, the same number as the first item's fifth argument, with id c1 and
            // account "me"; the active-trackers test expects c1 in its navigation bundle and the
            // information page expects "Account: me".
            cache.saveTrackingState(3, TrackerConnection("c1", 0, "token", "refresh", null, "me", null, "fitbit"))
        }
        // setup() drives the activity through create, start and resume, so its content view exists
        // before fragments are added and the controller is attached to it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gives the fragments' inflated layouts the app's theme rather than the default theme of a
        // bare FragmentActivity.
        activity.setTheme(R.style.AppTheme)
        navController = NavController(activity).apply {
            // Must be registered before setGraph, because the graph's fragment destinations are
            // created by the navigator registered under the name "fragment"; setGraph then places
            // the controller on the graph's start destination.
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.tracking_nav)
        }
        // Tagging the content view lets any fragment added to android.R.id.content find this
        // controller by walking up its view parents.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment's views are attached and
     * findable through the activity when open returns; nothing is put on the back stack.
     */
    private fun open(fragment: Fragment) =
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()


    /** The connected tracker is listed under its category's header; a tap opens its information page. */
    @Test
    fun activeTrackersListTheConnectedTrackerAndOpenItsInformation() {
        open(ActiveTrackersFragment())
        val list = activity.findViewById<RecyclerView>(R.id.frag_active_tracker_list)
        // The list fills asynchronously from the cache, so it is polled until it reaches 2
        // children: the category header at position 0 and the single connected item's row at 1.
        waitUntil { list.childCount == 2 }

        assertEquals("Wearables", (list.getChildAt(0) as TextView).text.toString())
        // The row is a data-bound item, so its binding is fetched from the row view to read the
        // text field.
        assertEquals("Fitbit", DataBindingUtil.getBinding<ActiveTrackersItemBinding>(list.getChildAt(1))!!.text.text.toString())
        list.getChildAt(1).performClick()
        // The destination is polled because navigation may follow the click only after further
        // work.
        waitUntil { navController.currentDestination?.id == R.id.trackerInformationFragment }
        assertEquals(R.id.trackerInformationFragment, navController.currentDestination?.id)
        // The bundle must name c1, the connection saved in setup.
        assertEquals("c1", navController.currentBackStackEntry?.arguments
            ?.getParcelable<TrackerInformationBundle>("trackerInformationBundle")?.trackerConnectionId)
    }

    /** A tracker row shows the tracker's name in its text view, not in its banner. */
    @Test
    fun anActiveTrackerRowShowsItsNameInItsTextView() {
        open(ActiveTrackersFragment())
        val list = activity.findViewById<RecyclerView>(R.id.frag_active_tracker_list)
        waitUntil { list.childCount == 2 }

        // Checks the same row through its view id instead of its binding, so a name bound to a
        // different view fails here.
        assertEquals("Fitbit", list.getChildAt(1).findViewById<TextView>(R.id.active_trackers_item_text).text.toString())
    }

    /** Trackers not connected yet are offered by category; a tap opens the connection explanation for the tracker's device type. */
    @Test
    fun addTrackerOffersTheUnconnectedTrackerAndOpensItsConnection() {
        open(AddTrackerFragment().apply { arguments = bundleOf("addTrackerBundle" to AddTrackerBundle(null, false)) })
        val list = activity.findViewById<RecyclerView>(R.id.frag_tracker_list)
        // Three children: the header shared by the second and third items plus their two rows; the
        // first item is absent because it already has a connection.
        waitUntil { list.childCount == 3 }

        assertEquals("Garmin", DataBindingUtil.getBinding<AddTrackerItemBinding>(list.getChildAt(1))!!.nameText.text.toString())
        // Actions resolve from the current destination, so the controller is first moved to the
        // add-tracker destination for the row click's action to be found.
        navController.navigate(R.id.addTrackerFragment)
        list.getChildAt(1).performClick()
        waitUntil { navController.currentDestination?.id == R.id.trackerConnectionExplanationFragment }
        // Expected: the second item's id string together with 5, its fifth argument.
        assertEquals(TrackerConnectionBundle("garmin", 5), navController.currentBackStackEntry?.arguments
            ?.getParcelable<TrackerConnectionBundle>("trackerConnectionBundle"))
    }

    /** Choosing a capability in the filter dialog keeps only the trackers that have it. */
    @Test
    fun theCapabilityFilterKeepsTheTrackersWithThatCapability() {
        open(AddTrackerFragment().apply { arguments = bundleOf("addTrackerBundle" to AddTrackerBundle(null, false)) })
        val list = activity.findViewById<RecyclerView>(R.id.frag_tracker_list)
        waitUntil { list.childCount == 3 }
        // The same card opens the filter dialog and later shows the chosen capability as its
        // label.
        val filter = activity.findViewById<SelectionCard>(R.id.btn_all_apps_and_devices)

        filter.performClick()
        // The dialog lists "All apps and devices" and the trackers' capabilities; tapping a title ticks its box.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "Steps")!!.performClick()
        // Two children remain: the header and the third item, the only unconnected item that has
        // the capability.
        waitUntil { list.childCount == 2 }

        assertEquals("Polar", DataBindingUtil.getBinding<AddTrackerItemBinding>(list.getChildAt(1))!!.nameText.text.toString())
        assertEquals("Steps", filter.getLabel())
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly. A non-matching TextView yields null, so firstNotNullOfOrNull moves on to the next
     * child. Views that are neither TextView nor ViewGroup yield null.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The help page shows the tracker's name and its information text. */
    @Test
    fun theHelpPageShowsTheTrackersInformation() {
        // The id string matches the first item's ninth argument, which is the item the page is
        // expected to show.
        open(TrackerItemHelpFragment().apply { arguments = bundleOf("trackerId" to "fitbit") })
        val name = activity.findViewById<TextView>(R.id.trackerName)
        // The name is filled in after an asynchronous load, so an empty text means the page is not
        // ready yet.
        waitUntil { name.text.isNotEmpty() }

        assertEquals("Fitbit", name.text.toString())
        // Expected to equal the first item's tenth argument.
        assertEquals("Syncs every hour.", activity.findViewById<TextView>(R.id.txtTrackerItemInformation).text.toString())
    }

    /** The connection-failed page shows why the tracker's connection failed. */
    @Test
    fun theConnectionFailedPageShowsTheFailure() {
        open(TrackerItemConnectionFailedFragment().apply { arguments = bundleOf("trackerId" to "fitbit") })
        val name = activity.findViewById<TextView>(R.id.tracker_name)
        waitUntil { name.text.isNotEmpty() }

        assertEquals("Fitbit", name.text.toString())
        // Expected to equal the first item's seventh argument.
        assertEquals("The Fitbit sign-in did not finish.", activity.findViewById<TextView>(R.id.txt_tracker_item_failure).text.toString())
    }

    /** The connection screen shows the tracker to connect and its explanation. */
    @Test
    fun theConnectionScreenExplainsTheTracker() {
        open(TrackerConnectionExplanationFragment().apply { arguments = bundleOf("trackerConnectionBundle" to TrackerConnectionBundle("fitbit", 1)) })
        val name = activity.findViewById<TextView>(R.id.trackerName)
        waitUntil { name.text.isNotEmpty() }

        assertEquals("Fitbit", name.text.toString())
        // Expected to equal the first item's sixth argument.
        assertEquals("Connect your Fitbit account.", activity.findViewById<TextView>(R.id.trackerExplanation).text.toString())
    }

    /** A Fitbit sign-in that comes back with its token stores a new connection and opens the tracker's information page. */
    @Test
    fun aFitbitActivationOpensTheNewConnectionsInformation() {
        // The controller is placed on the explanation destination so the fragment's action to the
        // information page resolves; the fragment is added separately because the recording
        // navigator creates none.
        navController.navigate(R.id.trackerConnectionExplanationFragment)
        val fragment = TrackerConnectionExplanationFragment().apply { arguments = bundleOf("trackerConnectionBundle" to TrackerConnectionBundle("fitbit", 1)) }
        open(fragment)

        // Calls the view model directly with a token, so no sign-in activity is involved.
        fragment.viewModel.activateFitbitDevice(OAuthToken("access", "refresh", 0L), "fitbit")
        waitUntil { navController.currentDestination?.id == R.id.trackerInformationFragment }

        val bundle = navController.currentBackStackEntry?.arguments?.getParcelable<TrackerInformationBundle>("trackerInformationBundle")!!
        val stored = runBlocking { component.data.trackerCache.get().requestTrackingItem("fitbit")!! }
        // single requires exactly one stored connection with the id from the bundle, and that
        // connection must carry the access token passed to activateFitbitDevice.
        assertEquals("access", stored.trackerConnections.single { it.id == bundle.trackerConnectionId }.accessToken)
    }

    /** A Garmin sign-in whose activation fails (the backend is not reached here) opens the tracker's connection-failed page. */
    @Test
    fun aFailedGarminActivationOpensTheConnectionFailedPage() {
        navController.navigate(R.id.trackerConnectionExplanationFragment)
        val fragment = TrackerConnectionExplanationFragment().apply { arguments = bundleOf("trackerConnectionBundle" to TrackerConnectionBundle("garmin", 5)) }
        open(fragment)

        // Feeds a result carrying oauth_token and oauth_verifier query parameters. With the stored
        // host set to localhost:1 in setup, the activation's request cannot connect, which drives
        // the failure path.
        fragment.onActivityResult(5, Activity.RESULT_OK, Intent(Intent.ACTION_VIEW, Uri.parse("example-oauth://portal.example?oauth_token=t1&oauth_verifier=v1")))
        waitUntil { navController.currentDestination?.id == R.id.trackerItemConnectionFailedFragment }

        assertEquals(R.id.trackerItemConnectionFailedFragment, navController.currentDestination?.id)
        // The failed page receives the second item's id string.
        assertEquals("garmin", navController.currentBackStackEntry?.arguments?.getString("trackerId"))
    }

    /** A connection-failed direction built anew, its action not assigned by hand, leads to the connection-failed page. */
    @Test
    fun aNewConnectionFailedDirectionOpensTheConnectionFailedPage() {
        navController.navigate(R.id.trackerConnectionExplanationFragment)
        // The generated directions class is built with its no-argument constructor and only
        // trackerId is set. Because navigation through the recording navigator completes within
        // navigate, the destination is asserted immediately afterwards, with no wait.
        navController.navigate(TrackerConnectionExplanationFragmentDirections.ActionTrackerConnectionExplanationFragmentToTrackerItemConnectionFailedFragment().apply { trackerId = "garmin" })

        assertEquals(R.id.trackerItemConnectionFailedFragment, navController.currentDestination?.id)
        assertEquals("garmin", navController.currentBackStackEntry?.arguments?.getString("trackerId"))
    }

    /** The information page shows the tracker with its connection's account and its capabilities. */
    @Test
    fun theInformationPageShowsTheConnectionsAccountAndCapabilities() {
        open(TrackerInformationFragment().apply { arguments = bundleOf("trackerInformationBundle" to TrackerInformationBundle("fitbit", "c1", false)) })
        val account = activity.findViewById<TextView>(R.id.frag_tracker_information_txt_account)
        // Polls until the account line ends with "me", the account of connection c1.
        waitUntil { account.text.endsWith("me") }

        assertEquals("Fitbit", activity.findViewById<TextView>(R.id.trackerName).text.toString())
        assertEquals("Account: me", account.text.toString())
        val capabilities = activity.findViewById<ViewGroup>(R.id.frag_tracker_information_capabilities)
        // Each child of the capabilities container is a data-bound row; the first item has exactly
        // one capability, so the expected list is ["Steps"].
        assertEquals(listOf("Steps"), (0 until capabilities.childCount).map { DataBindingUtil.getBinding<ItemTrackerInformationBinding>(capabilities.getChildAt(it))!!.txtName.text.toString() })
    }

    /**
     * The tracker sign-ins run in activities that the app declares: Fitbit's in AppAuth's, whose redirect comes back to
     * AppAuth, Google Fit's in Google sign-in's.
     */
    @Test
    fun theTrackerSignInsRunInTheActivitiesTheAppDeclares() {
        // a browser for the sign-in page
        val browser = ComponentName("org.example.browser", "Browser")
        // Installs a package with a signature and a browser activity that handles browsable http
        // and https views, so a browser resolves for the sign-in page.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
        val fragment = TrackerConnectionExplanationFragment().apply { arguments = bundleOf("trackerConnectionBundle" to TrackerConnectionBundle("fitbit", 1)) }
        open(fragment)

        // The click starts the sign-in through startActivityForResult, which Robolectric records
        // instead of launching.
        fragment.binding.bottomButtonView.bottomButtonViewBinding.button.performClick()

        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        // Resolving the recorded intent against the package manager checks that the app's manifest
        // declares the activity it targets.
        assertEquals(AuthorizationManagementActivity::class.java.name, activity.packageManager.resolveActivity(signIn, 0)?.activityInfo?.name)
        // The redirect URI with the browsable category must resolve to AppAuth's receiver
        // activity, so the manifest must declare that scheme and host.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("example-oauth://portal.example")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(RedirectUriReceiverActivity::class.java.name, activity.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        // Google Fit's sign-in, which the button starts where Play services are installed
        fragment.activitySourcesManager.connectIfSignedIn(fragment)
        // nextStartedActivityForResult removes the intent it returns, so this call yields the
        // intent started by connectIfSignedIn rather than the earlier sign-in.
        val googleSignIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, activity.packageManager.resolveActivity(googleSignIn, 0)?.activityInfo?.name)
    }

    /** A cancelled Fitbit sign-in leaves the screen with the sign-in's failure dialog. */
    @Test
    fun aCancelledFitbitSignInShowsItsFailure() {
        val fragment = TrackerConnectionExplanationFragment().apply { arguments = bundleOf("trackerConnectionBundle" to TrackerConnectionBundle("fitbit", 1)) }
        open(fragment)

        // Delivers a cancelled result whose intent carries AppAuth's cancelled-flow exception.
        fragment.onActivityResult(4, Activity.RESULT_CANCELED, AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW.toIntent())
        // The dialog is posted to the main looper, so the looper is idled before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals(true, findText(dialog.window!!.decorView, "Fitbit sign-in failed") != null)
    }

    /** The statistics page shows the tracker and the connection's stored activity of the day for each capability. */
    @Test
    fun theStatisticsPageShowsTheStoredActivityOfTheDay() {
        // Stores an entry for today with 5000 in its last argument, saved for connection c1,
        // before the statistics page is opened.
        runBlocking { component.data.trackerCache.get().saveActivityEntries(listOf(ActivityEntry(LocalDate.now().toString(), "", 0, 0, 5000)), "c1", 1) }
        open(EvroRaFragment().apply { arguments = bundleOf("evroRaBundle" to EvroRaBundle("fitbit", "c1")) })
        val list = activity.findViewById<RecyclerView>(R.id.frag_tracker_statistics_item_list)
        // One row for each capability of the first item, which has only one.
        waitUntil { list.childCount == 1 }

        assertEquals("Fitbit", activity.findViewById<TextView>(R.id.tracker_statistics_name).text.toString())
        assertEquals("Steps", list.getChildAt(0).findViewById<TextView>(R.id.item_tracker_statistics_name).text.toString())
        // 5000 is shown with a grouping separator.
        assertEquals("5,000", list.getChildAt(0).findViewById<TextView>(R.id.item_tracker_statistics_value).text.toString())
    }

    /** A step back to a day without stored activity shows that day with each known capability at zero, and allows a step forward. */
    @Test
    fun aDayWithoutActivityShowsTheCapabilitiesAtZero() {
        runBlocking { component.data.trackerCache.get().saveActivityEntries(listOf(ActivityEntry(LocalDate.now().toString(), "", 0, 0, 5000)), "c1", 1) }
        open(EvroRaFragment().apply { arguments = bundleOf("evroRaBundle" to EvroRaBundle("fitbit", "c1")) })
        val list = activity.findViewById<RecyclerView>(R.id.frag_tracker_statistics_item_list)
        waitUntil { list.childCount == 1 }
        val plusDay = activity.findViewById<View>(R.id.btn_tracker_statistics_plus_days)
        // Today is the latest day, so there is no step forward yet.
        assertEquals(View.INVISIBLE, plusDay.visibility)

        activity.findViewById<View>(R.id.btn_tracker_statistics_minus_days).performClick()
        // Re-reads the row on each call because the list can be rebound. While the row is missing,
        // the safe calls make toString produce "null", so waitUntil keeps polling.
        val value = { list.getChildAt(0)?.findViewById<TextView>(R.id.item_tracker_statistics_value)?.text.toString() }
        waitUntil { value() == "0" }

        assertEquals("0", value())
        // After one step back, the date label shows the app's string for yesterday, and the
        // step-forward button becomes visible.
        assertEquals(activity.getString(R.string.label_yesterday), activity.findViewById<TextView>(R.id.txt_tracker_statistics_current_date).text.toString())
        assertEquals(View.VISIBLE, plusDay.visibility)
    }
}
