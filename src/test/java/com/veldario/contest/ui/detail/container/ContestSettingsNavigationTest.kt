/*
 * Checks navigation into the contest registration screen through the app's main_nav graph, without
 * showing any fragment. appGraphAt builds a NavController whose fragment and dialog navigators are
 * the recorders and loads the graph. It enters each nested graph on the way to a destination and
 * then that destination, so the actions defined there resolve as they do in the app. Each test
 * triggers a navigation and reads the resulting back stack entry. registration asserts the current
 * destination and returns the parcelled bundle that destination received.
 */
package com.veldario.contest.ui.detail.container

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.contest.databinding.ContestDetailBinding
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.contest.state.NavigationEvent
import com.veldario.contest.ui.detail.participant.ContestParticipantFragmentDirections
import com.veldario.contest.ui.register.ContestRegistrationFragment
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The contest's settings buttons open the contest registration, which reads their contestRegistrationBundle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestSettingsNavigationTest {
    companion object {
        /**
         * Installs the key store once, before any test in the class runs.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stands for the app graph's fragment and dialog destinations: it only records where navigation goes. */
    @Navigator.Name("fragment")
    private class FragmentRecorder : Navigator<NavDestination>() {
        /**
         * setGraph needs a navigator registered under the name used by the graph's fragment
         * destinations; this one yields plain NavDestinations for them.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The name must match the one the graph uses for its dialog destinations, or setGraph finds no
     * navigator for them.
     */
    @Navigator.Name("dialog")
    private class DialogRecorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /** The nested graphs from the app graph down to the one that holds [id]. */
    private fun path(graph: NavGraph, id: Int): List<NavGraph>? =
        if (graph.any { it.id == id }) listOf(graph)
        else graph.filterIsInstance<NavGraph>().firstNotNullOfOrNull { path(it, id) }?.let { listOf(graph) + it }

    /** The app graph, entered through the graphs that hold [destination] down to it, as the app's screens lead there. */
    private fun appGraphAt(activity: FragmentActivity, destination: Int) = NavController(activity).apply {
        navigatorProvider.addNavigator(FragmentRecorder())
        navigatorProvider.addNavigator(DialogRecorder())
        setGraph(R.navigation.main_nav)
        // Example: if the destination sits in graph C inside B inside main_nav, path gives
        // [main_nav, B, C], and drop(1) skips main_nav, which setGraph already entered, then
        // navigates into B and C; an id found nowhere makes path return null and the !! throws.
        path(graph, destination)!!.drop(1).forEach { navigate(it.id) }
        // Only now is the destination itself reached, with its parent graphs below it on the back
        // stack.
        navigate(destination)
    }

    private fun registration(nav: NavController): ContestRegistrationBundle {
        assertEquals(R.id.contest_registration_fragment, nav.currentDestination!!.id)
        // Reads the arguments that navigate placed on the top entry; this throws if
        // contestRegistrationBundle is absent.
        return nav.currentBackStackEntry!!.arguments!!.getParcelable("contestRegistrationBundle")!!
    }

    @Test
    fun theDetailsSettingsButtonOpensTheRegistrationToChangeTheProfile() {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val nav = appGraphAt(activity, R.id.contest_detail_fragment)
        // The detail finds nav through the content view, so its button navigates within this
        // graph.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val detail = ContestDetailFragment()
        detail.arguments = bundleOf("contest_bundle" to ContestDetailBundle("c1", "p1", false, false, 1))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        ShadowLooper.idleMainLooper()

        DataBindingUtil.getBinding<ContestDetailBinding>(detail.requireView())!!.fabSettings.performClick()
        // The expected bundle carries c1 and p1 from the detail's bundle, with 3 as
        // registrationTypeId.
        assertEquals(ContestRegistrationBundle("c1", false, "p1", 3), registration(nav))
    }

    @Test
    fun theOwnParticipantsSettingsOpenTheRegistrationToo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No theme or stored host is set here, because this test creates no fragment.
        val nav = appGraphAt(activity, R.id.contest_participant_detail_fragment)
        // This goes through the generated Directions action, so its argument name and type must
        // match what registration reads.
        nav.navigate(ContestParticipantFragmentDirections.actionContestParticipantToSettings(ContestRegistrationBundle("c1", false, "p1", 3)))
        assertEquals(3, registration(nav).registrationTypeId)
    }

    @Test
    fun joiningFromTheOverviewOpensTheJoinedContestsDetail() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = appGraphAt(activity, R.id.contest_overview_fragment)
        nav.navigate(R.id.action_contest_overview_to_contest_registration, bundleOf("contestRegistrationBundle" to ContestRegistrationBundle("c1", false, null, 1)))
        // The registration fragment is never added to an activity; the test sets its bundle and
        // navigator directly, then calls onEvent.
        val registration = ContestRegistrationFragment()
        registration.contestRegistrationBundle = registration(nav)
        registration.navigator = AppNavigator().apply { navController = nav }

        registration.onEvent(NavigationEvent.NavigateToCalneRel("p-9", 1))
        assertEquals(R.id.contest_detail_fragment, nav.currentDestination!!.id)
        // The new detail bundle takes c1 from the registration bundle and p-9 and 1 from the
        // event; its fourth value is expected to be true.
        assertEquals(ContestDetailBundle("c1", "p-9", false, true, 1), nav.currentBackStackEntry!!.arguments!!.getParcelable<ContestDetailBundle>("contest_bundle"))
    }
}
