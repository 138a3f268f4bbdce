/*
 * Opens the participant fragment through the real app graph. It writes a challenge and one
 * participant's stats into the app component's challenge cache, attaches the fragment with
 * matching ids, and then polls until the view shows the stored name and tracker.
 */
package com.veldario.veldario.challenges.ui.participant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantFull
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import com.veldario.navigation.challenges.model.ChallengeParticipantBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeParticipantScreenTest {
    /**
     * Installs the fake key store once, before any test in this class builds the app's component.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Collects the text of every TextView in the view tree, depth first and in child order; a view
     * that is neither a group nor a TextView adds nothing.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theParticipantScreenOpensThroughTheAppGraphWithTheStoredParticipant() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The cache comes from a newly created app component, which is cast to its implementation
        // to reach the data holder.
        val cache = (AppComponent.factory().create(app) as AppComponentImpl).data.challengeCache.get()
        // runBlocking finishes both writes before the fragment starts reading.
        runBlocking {
            cache.updateEntry(Challenge(20, 0, 7, 100, "Europe/Berlin", "c1", "", "", "", "", "Steps in May", "Steps", null, emptyList(), null, "",
                1, 50, ZonedDateTime.now().minusDays(3).toString(), "", "", "", "", "", 1, "", "", "p1", null, null, null, null,
                false, false, null, null, null))
            // Stats for participant p2 of challenge c1, the same pair that the fragment's bundle
            // names below.
            cache.updateStatus("c1", ChallengeParticipantFull(emptyList(), "p2", null, "Ann", null, 2, 0, 60, null, null, "Fitbit"))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // A bare NavController without a graph, attached to the content view so the fragment can
        // look one up.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = ChallengeParticipantFragment()
        screen.arguments = bundleOf("challenge_participant_data" to ChallengeParticipantBundle("c1", "p2", false))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The stats come from the cache on the IO dispatcher; the binding shows them on the next frame.
        repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

        // The participant's name and tracker from the stored stats.
        val texts = texts(screen.requireView())
        // The failure message lists every text found, so a miss shows what the screen did display.
        assertTrue(texts.toString(), "Ann" in texts && "Fitbit" in texts)
    }
}
