/*
 * Saves a workout offer with one exercise of 30 seconds and 2 seconds of rest, then opens the
 * sequence detail fragment for it. It checks the order of the built pages and that the running-out
 * rest moves the screen on to the exercise. The fragment builds sequenceItems from the stored
 * offer asynchronously, so the test waits for that list. Time is advanced by idling Robolectric's
 * main looper instead of real waiting. The NavController uses the offers graph with a recording
 * navigator, so no fragment is created for any destination.
 */
package app.injection

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.offer.Offer
import app.offer.OfferItem
import app.testing.waitUntil
import com.veldario.offers.ui.offer.sequence.detail.SequenceOfferDetailFragment
import com.veldario.offers.ui.offer.sequence.detail.items.SequenceOfferExercisePauseFragment
import com.veldario.offers.ui.offer.sequence.detail.items.SequenceOfferExercisePlayFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class SequenceOfferScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stands for the fragment destinations of the offers graph. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Builds an exercise named "exercise <id>" with the given duration and rest, both in "sec",
     * and no ingredients.
     */
    private fun exercise(id: String, position: Int, duration: Int, rest: Int) = OfferItem(null, null, null, false, duration, "sec", "Main",
        id, null, emptyList(), null, "exercise $id", position, rest, "sec", "teaser $id", "mat", null, null, null, null, null, null, false, false)

    @Test
    fun theSequenceOfferOpensOnItsFirstRestAndAFinishedRestStepsToTheExercise() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            // The offer's only item is exercise 1 at position 1, lasting 30 with a rest of 2.
            OffersInjectors.offersCache(component).saveContestDetail(Offer("o1", "g1", 1, null, null, null, null, "easy", "Workout", false,
                10, "min", "gym", null, emptyList(), listOf(exercise("1", 1, 30, 2)), "Morning workout", 2, 0, null, null, null, null, null,
                null, null, null, false))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val nav = NavController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            // Only the graph is set, with no navigate call, because the test never checks a
            // destination.
            setGraph(R.navigation.offers_nav)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val screen = SequenceOfferDetailFragment().apply {
            arguments = Bundle().apply { putString("groupId", "g1"); putString("offerId", "o1") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitUntil { screen.sequenceItems.isNotEmpty() }
        // The exercise's rest, the exercise, the closing page; the rest is shown first.
        assertEquals(listOf(1, 0, 2), screen.sequenceItems.map { it.typeId })
        // currentIndex and currentFragment are read straight from the fragment to see which page
        // is showing.
        assertEquals(0, screen.currentIndex)
        assertTrue(screen.currentFragment is SequenceOfferExercisePauseFragment)

        // The rest's 2 seconds run out: the rest page reports itself finished and the exercise follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The looper was idled for 4 seconds, more than the 2 second rest, so any timer for the
        // rest has run out. The index has moved from the rest at 0 to the exercise at 1.
        assertEquals(1, screen.currentIndex)
        assertTrue(screen.currentFragment is SequenceOfferExercisePlayFragment)
    }
}
