/*
 * Opens the participant detail screen through the app's real dependency graph, with data written
 * straight into the contest cache first, so the screen can show stored values without any backend
 * answer. The repository is taken from an app component created for the test. The contest, the
 * group and the participant are saved for contest c1 and participant p1, the same ids the
 * fragment's bundle carries. A nav controller is set on the content view before the fragment is
 * added, and the looper is idled repeatedly so stored data reaches the views before the texts, the
 * chart and the settings button are checked.
 */
package com.veldario.contest.ui.detail.participant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.contest.model.ContestListItem
import app.contest7.ContestRepositoryImpl
import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.contest.ContestParticipantBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class ContestParticipantScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Collects TextView texts depth first; a leaf that is not a TextView gives null, and
     * listOfNotNull drops it.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theParticipantScreenOpensThroughTheAppGraphWithTheStoredParticipant() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The casts to AppComponentImpl and ContestRepositoryImpl are what reach data and
        // contestCache, so a change to the graph's concrete types fails the test here first.
        val repository = (AppComponent.factory().create(app) as AppComponentImpl).data.contestRepository.get() as ContestRepositoryImpl
        // runBlocking lets all three cache writes finish before the fragment exists, so its first
        // read already finds the contest, the group and the participant.
        runBlocking {
            repository.contestCache.saveExplanations(listOf(ContestListItem("Spring walk", "c1", 0, "2026-03-02T12:00:00Z", 0, 2, 1, "track",
                "UTC", "p1", null, null, false, false, null, null, null, 0, null, null)))
            repository.contestCache.updateProfile("c1", ContestGroup("#0000ff", null, "g1", 0, "Red team", 20000, "c1", "p1", 1, null))
            // Two ContestDay entries are stored, which is why the chart below must hold exactly
            // two entries.
            repository.contestCache.updateParticipant("c1", ContestParticipant("#0000ff",
                listOf(ContestDay("2026-03-02T12:00:00Z", 9, 12000), ContestDay("2026-03-03T12:00:00Z", 7, 8000)),
                "g1", "Red team", "p1", 16, "Sam", 20000, 0, 1, 10000, 2, 3, 12000, null, null, 1, "Fitbit"))
        }
        // The refresh asks the backend at this machine (nothing listens on port 1) and fails quietly.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // A NavController is set on the content view before the fragment joins it, so a Navigation
        // lookup from the fragment's views finds one instead of throwing.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = ContestParticipantFragment()
        // The ids c1, g1 and p1 must match the records saved above, or the screen has nothing
        // stored to show.
        screen.arguments = bundleOf("contest_participant_bundle" to ContestParticipantBundle("c1", "g1", "p1", 1, true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Twenty rounds of a 10 ms sleep and 50 ms of looper time give background work and delayed
        // posts time to settle, since there is no single condition to wait on.
        repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

        // The stored participant's name and tracker, a bar a day, and the settings button for the user's own entry.
        val texts = texts(screen.requireView())
        assertTrue(texts.toString(), "Sam" in texts && "Fitbit" in texts)
        // The binding is read with DataBindingUtil from the fragment's root view, which works only
        // if that root was inflated through data binding.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.contest.databinding.ContestParticipantBinding>(screen.requireView())!!
        assertEquals(2, binding.chart.data.entryCount)
        assertEquals(View.VISIBLE, binding.fabSettings.visibility)
    }
}
