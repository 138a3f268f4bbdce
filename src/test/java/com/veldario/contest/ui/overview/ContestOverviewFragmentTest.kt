/*
 * Covers the contest overview in two ways. One test attaches the fragment through the app graph
 * and drives its view model by hand: it checks the title and the disabled join button of a
 * finished contest, and that the activity finishes once the state reports the user as joined. The
 * other test builds the view model on a proxy repository and runs the data loader, checking how
 * contest details become the state. setValue replaces the whole state, so each step builds a full
 * ContestOverviewState and copies the fields it keeps from getValue.
 */
package com.veldario.contest.ui.overview

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestTrack
import app.contest6.ContestOverviewState
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.explanations.AppPreferences
import app.explanations.ExplanationPreferences
import app.explanations2.ExplanationTextHandler
import app.injection.FakeAndroidKeyStore
import app.repository2.ContentRepository
import app.solvirio.getValue
import app.solvirio.setValue
import androidx.test.core.app.ApplicationProvider
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.challenge.ChallengeState
import com.veldario.navigation.contest.ContestInvitationBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import contest3.ContestFlowUseCase
import contest3.ContestSuspendUseCase
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ContestOverviewFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theOverviewOpensThroughTheAppGraphShowsTheContestAndClosesOnceJoined() {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val overview = ContestOverviewFragment()
        overview.arguments = bundleOf("contest_invitation_bundle" to ContestInvitationBundle("c1"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, overview).commitNow()
        ShadowLooper.idleMainLooper()

        // Taken through the fragment's own factory and owner, so this is the instance the fragment
        // observes; a provider on another owner would not update the screen.
        val viewModel = ViewModelProvider(overview, overview.viewModelFactory)[ContestOverviewViewModel::class.java]
        // A finished contest that the user has not joined: the title must show and the join button
        // must stay disabled.
        viewModel.setValue(ContestOverviewState("Across the Alps", 90000, 30, 5, "10.12.2026", "Thursday", "", null, null,
            ChallengeState.FINISHED, false))
        ShadowLooper.idleMainLooper()
        val view = overview.requireView()
        assertTrue(texts(view).contains("Across the Alps"))
        val join = view.findViewById<android.widget.Button>(R.id.frag_contest_overview_btn_join)
        assertEquals("Join contest", join.text.toString())
        // A contest that is over can't be joined.
        assertFalse(join.isEnabled)

        // Rebuilds the state from the current one and changes only the time state to NOT_STARTED
        // and the last flag to true; with that state the screen finishes its activity, which
        // isFinishing then shows.
        viewModel.setValue(viewModel.getValue().let { ContestOverviewState(it.name, it.steps, it.duration, it.startHours,
            it.startDate, it.startWeekday, it.invitation, null, null, ChallengeState.NOT_STARTED, true) })
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    /**
     * Collects TextView texts depth first so the title can be found anywhere in the view tree.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLoaderFillsTheStateFromTheContestsDetails() = runBlocking {
        // Two days ahead, with nanoseconds dropped so that start.toString() has no fraction of a
        // second; a future start is why the state becomes NOT_STARTED.
        val start = ZonedDateTime.now().plusDays(2).withNano(0)
        // The track name becomes the state's description, and the track's 90000 becomes its steps.
        val track = ContestTrack("Over the pass", "t1", 120, "Alps", 0, 90000, 1.0, "", null, null, emptyList(), 0, 0, 0, 0)
        // The duration 30, the invitation text and the start string built above come from the
        // contest itself.
        val contest = ContestDetailInformation(true, true, false, "c1", "Across the Alps", start.toString(), 30,
            "Europe/Berlin", "t1", "team@example.org", track, null, false, null, 1, null, 0, null, null)
        // Only observeDetails is answered; any other repository call throws with its name.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, _ ->
            if (method.name == "observeDetails") flowOf(contest) else throw UnsupportedOperationException(method.name)
        } as ContentRepository
        // Unconfined dispatchers run the loader's collection on the calling thread, so load()
        // returns with the state already set.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = ContestOverviewViewModel(ContestFlowUseCase(repository, dispatchers), ContestSuspendUseCase(repository, dispatchers),
            DateFormatHelper(), ExplanationTextHandler(ExplanationPreferences(ApplicationProvider.getApplicationContext()), dispatchers),
            ChallengeContestValidation())

        // The view model is passed twice, once for each role the loader takes, along with the
        // details use case and the contest id c1.
        ContestOverviewDataLoader(viewModel.getContestDetailsUseCase, "c1", viewModel, viewModel).load()

        val state = viewModel.getValue()
        assertEquals(listOf("Across the Alps", "team@example.org", "Over the pass"), listOf(state.name, state.invitation, state.description))
        // The start lies just under 48 hours after the loader runs, and counting whole hours gives
        // 47.
        assertEquals(listOf(90000, 30, 47), listOf(state.steps, state.duration, state.startHours))
        // The expected date uses the dd.MM.yyyy pattern on the same start value, so the state's
        // date must be written with that pattern.
        assertEquals(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(start), state.startDate)
        assertEquals(ChallengeState.NOT_STARTED, state.timeInformation)
        assertFalse(state.userHasJoined)
    }
}
