/*
 * Drives the challenge invitation fragment against hand-built fakes instead of the app graph.
 * InvitationTestApplication answers the fragment's injection with a view model whose use cases
 * share one proxy store and one proxy remote, both serving one challenge, and it logs every store
 * call in calls. The test hosts the fragment under a NavHostController whose destinations use
 * PlainNavigator. It checks the rendered challenge, clicks accept, and then checks the logged
 * store writes and the current destination.
 */
package com.veldario.veldario.challenges.ui.invitation

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import app.challenge.usecase.ChallengeLookupUseCase
import app.challenge.usecase.RefreshChallengeUseCase
import app.challenge2.Challenge
import app.challenge5.AcceptChallengeUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.ids4.ViewIds
import app.navigation.ChallengeNavigator
import app.ui.labels.LabelFormatter
import com.google.android.material.button.MaterialButton
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle
import com.veldario.veldario.androidui.R
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.ViewModelFactory

/** Injects the invitation screen over a cache holding one running challenge and a remote that serves it. */
class InvitationTestApplication : Application(), HasAndroidInjector {
    /**
     * Shared across injections. Each store call appends its method name and first real argument,
     * so the order of writes can be read after the click.
     */
    val calls = mutableListOf<String>()
    /**
     * The one challenge both fakes hand out. Its start is three days before now, so the fixture
     * follows the clock.
     */
    val challenge = Challenge(20000, 0, 14, 70000, "Europe/Berlin", "c1", "", "", "", "Steps", "Two weeks of steps", "Steps", 1,
        emptyList(), null, "Sum", 1, 40000, ZonedDateTime.now().minusDays(3).toString(), "Every step counts.", "Join the step challenge!",
        "Pick your tracker to join.", "Running", "Steps", 1, "steps", "st", null, null, "20000", "40000", "70000", true, false, null, null, null)

    /**
     * Builds a JDK dynamic proxy of interface T that sends every call to answer with the method
     * name and arguments; a null argument array becomes an empty one. A suspend method gets its
     * Continuation as the last argument and receives answer's result directly, without suspending.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    /**
     * Each injection builds new fakes and a new view model, and the cast throws for any target
     * other than ChallengeInvitationFragment. The store logs a Challenge argument by its id and
     * any other argument as it is, skipping the Continuation.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { screen ->
        val cache = fake<ContestItemStore> { name, args ->
            calls.add(name + " " + args.first { it !is kotlin.coroutines.Continuation<*> }.let { (it as? Challenge)?.id ?: it })
            // Only observeEntry returns a value, a flow already holding the challenge; every other
            // store call returns Unit.
            if (name == "observeEntry") MutableStateFlow(challenge) else Unit
        }
        // The remote answers only fetchRecord, with the same challenge; any other method throws an
        // IllegalStateException carrying its name.
        val remote = fake<ContestRemoteService> { name, _ -> if (name == "fetchRecord") challenge else error(name) }
        // Unconfined runs each coroutine at once on the calling thread, so the work finishes
        // inside the click or the looper idle that started it.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Refresh, lookup and accept share the same store and remote, so their writes land in
        // calls in the order they were made.
        val viewModel = ChallengeInvitationViewModel(RefreshChallengeUseCase(remote, cache, dispatchers), ChallengeLookupUseCase(cache, dispatchers),
            DateFormatHelper(), AcceptChallengeUseCase(remote, cache, dispatchers), ChallengeContestValidation(),
            LabelFormatter(this, NumberFormat.getNumberInstance()))
        (screen as ChallengeInvitationFragment).viewModelFactory =
            ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(ChallengeInvitationViewModel::class.java to Provider { viewModel }))
        screen.challengeNavigator = ChallengeNavigator()
    }
}

/** Stands in for the fragment navigator: each destination is only put on the back stack. */
@Navigator.Name("fragment")
class PlainNavigator : Navigator<NavDestination>() {
    /**
     * The base Navigator's navigate returns the given destination, so the controller pushes it on
     * its back stack without creating any fragment.
     */
    override fun createDestination() = NavDestination(this)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InvitationTestApplication::class)
class ChallengeInvitationFragmentTest {

    @Test
    fun theInvitationShowsItsChallengeAndAcceptingLeadsToRegistration() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme has to be set before the fragment inflates, because its Material views read
        // theme attributes.
        activity.setTheme(R.style.AppTheme)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator("fragment", PlainNavigator())
        nav.graph = nav.createGraph(startDestination = R.id.challenge_invitation_fragment) {
            destination(androidx.navigation.NavDestinationBuilder<NavDestination>(provider.getNavigator<PlainNavigator>("fragment"), R.id.challenge_invitation_fragment).apply {
                action(R.id.action_challenge_invitation_to_challenge_registration) { destinationId = R.id.challenge_registration_fragment }
            })
            destination(androidx.navigation.NavDestinationBuilder<NavDestination>(provider.getNavigator<PlainNavigator>("fragment"), R.id.challenge_registration_fragment))
        }
        // Attaching the controller to the container lets the fragment find it by walking up from
        // its own view.
        Navigation.setViewNavController(container, nav)
        activity.setContentView(container)
        val screen = ChallengeInvitationFragment()
        screen.arguments = bundleOf("challenge_invitation_data" to ChallengeInvitationBundle("c1"))
        // commitNow attaches the fragment synchronously, and the idle that follows runs the work
        // it posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(container.id, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = screen.requireBinding()
        assertEquals("Two weeks of steps", binding.nameText.text.toString())
        assertEquals("14 days", binding.durationText.text.toString())
        assertEquals(View.VISIBLE, binding.bottomButton.visibility)
        assertEquals(View.GONE, binding.progress.visibility)

        binding.bottomButton.findViewById<MaterialButton>(ViewIds.partial_bottom_bottom_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Accepting stores the challenge as the backend has it and clears its declined flag, then registration opens.
        val calls = (activity.application as InvitationTestApplication).calls
        // The filter keeps only store writes, and takeLast(2) ignores any write made before the
        // click. If loading had written updateEntry c1, the list would end with updateEntry c1,
        // updateEntry c1, setFlag c1 and would still yield the asserted pair.
        assertEquals(listOf("updateEntry c1", "setFlag c1"), calls.filter { it.startsWith("updateEntry") || it.startsWith("setFlag") }.takeLast(2))
        assertEquals(R.id.challenge_registration_fragment, nav.currentDestination!!.id)
    }
}
