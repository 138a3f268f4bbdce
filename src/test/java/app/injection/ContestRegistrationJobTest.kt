/*
 * Drives the contest registration screen under Robolectric with a view model built from the app's
 * component, while contest and tracker data are answered by dynamic proxies. The proxies record
 * each join, tracker save and photo deletion into the three lists on the test instance, which the
 * tests compare with expected values. openScreen hooks fragment creation so the screen's view
 * model store already holds that view model before the screen asks for one, then idles the main
 * looper so the data loaded on Main reaches the form. The last test calls the error handler
 * directly and reads the events it posts to the view model.
 */
package app.injection

import android.os.Looper
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.solvirio.getValue
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.veldario.contest.ui.register.ContestRegistrationFragment
import com.veldario.navigation.contest.ContestRegistrationBundle
import org.robolectric.Robolectric
import participant.Participant
import profile.ProfileDataSource
import org.robolectric.shadows.ShadowDialog
import ui.dialog.AddTrackingDeviceDialog
import androidx.test.core.app.ApplicationProvider
import app.contest.model3.UserParticipation
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestGroupSimple
import app.contest.state.NavigationEvent
import app.contest2.DeleteImageUseCase
import app.contest2.RequestContestParticipationUseCase
import app.contest4.GetContestRegistrationDataUseCase
import app.contest4.JoinContestResponse
import app.contest4.JoinContestUseCase
import app.coroutines.AppCoroutineDispatchers
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase
import app.explanations.ExplanationPreferences
import app.explanations2.ExplanationTextHandler
import app.participant.RequestParticipantUseCase
import app.repository2.ContentRepository
import app.tracking.cache.TrackerCache
import com.veldario.contest.ui.register.ContestRegistrationErrorHandler
import com.veldario.contest.ui.register.ContestRegistrationViewModel
import com.veldario.contest.ui.register.ContestRegistrationViewModelFactory
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import contest.JoinContestData
import contest2.SaveSelectedContestTrackerConnectionUseCase
import contest3.ContestFlowUseCase
import contest3.ContestSuspendUseCase
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestRegistrationJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Each exported join's data, in call order; JUnit makes a new test instance per test, so these
     * lists start empty in every test.
     */
    private val joined = mutableListOf<JoinContestData>()
    /**
     * Collects both the contest's connection save ("contestId: connectionId" from removeItem) and
     * the tracker cache's last-used save ("type N: id"), so one assertion checks both and their
     * order.
     */
    private val savedTrackers = mutableListOf<String>()
    /**
     * Photo deletions as "contestId: participantId", recorded from the repository's renameFolder
     * call.
     */
    private val deletedPhotos = mutableListOf<String>()

    /** The registration's view model as the app's graph builds it, over a stand-in contest repository. */
    private fun viewModel(profiles: ProfileDataSource? = null): ContestRegistrationViewModel {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // A fresh component supplies the date helper, exception handler, error mapper and
        // participant repository; only contest and tracker data come from the proxies below.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // Its last value, tc-1, matches the first tracker's connection, which is why the form
        // first shows that tracker.
        val contest = ContestDetailInformation(true, true, false, "c1", "Across the Alps", ZonedDateTime.now().plusDays(1).toString(),
            30, "Europe/Berlin", "t1", "", null, null, false, null, 2, null, 0, null, "tc-1")
        // Group g-b is the stored participation's group, so the form starts with its name; g-a is
        // the group the join is expected to carry after the picker test.
        val groups = listOf(ContestGroupSimple("#ff0000", "c1", "g-b", "Bikers", "p-1", 1), ContestGroupSimple("#00ff00", "c1", "g-a", "Alpinists", null, 2))
        // Every repository method not named here throws, so a call the tests do not expect fails
        // instead of returning null; args[0] and args[1] are the call's first two arguments.
        val contests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeDetails" -> flowOf(contest)
                "observeItemsForFolder" -> flowOf(groups)
                "fetchRemoteItem" -> UserParticipation("c1", "g-b", -1, "Sam", "p-1", null, null, false, "https://img/sam.png")
                "exportItem" -> JoinContestResponse("g-a", "p-9").also { joined += args[0] as JoinContestData }
                "removeItem" -> Unit.also { savedTrackers += "${args[0]}: ${args[1]}" }
                "renameFolder" -> Unit.also { deletedPhotos += "${args[0]}: ${args[1]}" }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        // The given type is used both for the tracker and for its single connection, so the
        // last-used save later reports that type with the tracker's id.
        fun tracker(type: Int, id: String, name: String, connection: String) = TrackingItem(listOf(Capability(2, "Steps", null)), "Wearables", null, "",
            type, null, null, null, id, null, name, 1, null, null, listOf(TrackerConnection(connection, type, "token", "refresh", null, "me", null, id)))
        // Two trackers: type 1 on connection tc-1 and type 2 on tc-2; picking the second one leads
        // to the expected "c1: tc-2" followed by "type 2: garmin".
        val trackers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerCache::class.java)) { _, method, args ->
            when (method.name) {
                "observeTrackingItems" -> flowOf(listOf(tracker(1, "fitbit", "Fitbit", "tc-1"), tracker(2, "garmin", "Garmin", "tc-2")))
                "saveTrackerLastUsedTimestamp" -> Unit.also { savedTrackers += "type ${args[0]}: ${args[1]}" }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as TrackerCache
        // Unconfined runs each use case's coroutine work at once on the calling thread, so its
        // results are in place before the test's next line.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // One refresh use case instance is handed to the factory and also shared by joining and
        // photo deletion.
        val refresh = ContestSuspendUseCase(contests, dispatchers)
        // As on the device, the participation arrives after the registration data has been shown.
        val onMainLater = AppCoroutineDispatchers(Dispatchers.Main, Dispatchers.Main)
        // The factory takes suppliers and get() builds the view model from them; the participant
        // repository comes from the component unless a test passes profiles.
        return ContestRegistrationViewModelFactory(
            { GetContestRegistrationDataUseCase(contests, ContestFlowUseCase(contests, dispatchers), ObserveActiveActivitySourcesForActivityTypeIdUseCase(trackers, dispatchers), dispatchers) },
            { refresh }, { JoinContestUseCase(contests, refresh, dispatchers) }, { RequestContestParticipationUseCase(contests, onMainLater) },
            { RequestParticipantUseCase(profiles ?: component.data.participantRepository.get(), dispatchers) },
            { ExplanationTextHandler(ExplanationPreferences(app), dispatchers) }, { DeleteImageUseCase(contests, refresh, dispatchers) },
            { component.apiErrorMapper() }, component.data.dateFormatHelper, component.data.exceptionHandler,
            { SaveSelectedContestTrackerConnectionUseCase(contests, trackers, dispatchers) }).get() as ContestRegistrationViewModel
    }

    /** The registration screen as the app opens it (injected through ContestInjectors), its view model over the stand-in data. */
    private fun openScreen(participantId: String? = "p-1", profiles: ProfileDataSource? = null): ContestRegistrationFragment {
        // setup() takes the activity through create, start and resume, so a fragment added later
        // is brought up to resumed straight away.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Gives the content view a NavController so a Navigation lookup from the screen's views
        // finds one.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // A new view model is built for every fragment creation, so a screen recreated
                // within a test gets its own instance.
                val standIn = viewModel(profiles)
                // The factory hands back the prebuilt instance and the store keeps it under
                // ContestRegistrationViewModel, so the screen's own later lookup of that class
                // returns this one.
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = standIn as T
                })[ContestRegistrationViewModel::class.java]
            }
        }, false)
        val screen = ContestRegistrationFragment()
        // Contest c1 with the given participant id; a null id is the case where no participation
        // is known and the participant is fetched instead.
        screen.arguments = bundleOf("contestRegistrationBundle" to ContestRegistrationBundle("c1", false, participantId, 1))
        // commitNow runs the transaction synchronously, so the screen has its view when this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Repeated idling lets work that posts more work to the main looper finish, such as the
        // participation requested on Main after the registration data arrives.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return screen
    }

    @Test
    fun theScreenShowsTheStoredParticipationAndJoiningPostsItWithTheGroupPicked() {
        val screen = openScreen()
        val binding = screen.binding

        // The contest, the stored participation's group and nickname, and the contest's tracker fill the form.
        assertEquals(View.VISIBLE, binding.optionsContainer.visibility)
        // In order: the contest title, the stored group's name, the stored nickname and the
        // contest's tracker.
        assertEquals(listOf("Across the Alps", "Bikers", "Sam", "Fitbit"),
            listOf(binding.labelFirst.text.toString(), binding.selectionSecond.getLabel(), binding.inputText.text.toString(), binding.selectionFirst.getLabel()))

        // The tracker card offers the connected sources; picking another one saves it for the contest's activity type.
        binding.selectionFirst.performClick()
        // The tracker picker is shown with the same dialog class the photo actions use.
        val sources = ShadowDialog.getLatestDialog() as AddTrackingDeviceDialog
        assertEquals(listOf("Fitbit", "Garmin"), sources.devices.map { it.name })
        // Choosing index 1 with the second tracker's name makes the repository record c1 with tc-2
        // first, then the tracker cache record type 2 with its id.
        sources.onDeviceSelected.invoke("Garmin", 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c1: tc-2", "type 2: garmin"), savedTrackers)
        assertEquals("Garmin", binding.selectionFirst.getLabel())

        // The group card offers the contest's groups; picking the first one changes the group.
        binding.selectionSecond.performClick()
        val picker = ShadowDialog.getLatestDialog() as MaterialDialog
        val groups = picker.getListAdapter()!!
        // The list adapter's click method is internal, so its JVM name carries the module suffix;
        // calling it with 0 acts as a tap on the first row.
        groups.javaClass.getMethod("itemClicked\$core", Int::class.javaPrimitiveType).invoke(groups, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 resolves to the group listed second in the repository data, so the picker's order
        // is not the repository's.
        assertEquals("Alpinists", binding.selectionSecond.getLabel())

        binding.bottomButtons.performBottomClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The join carries contest c1, the picked group g-a, the kept nickname, no image and the
        // picked connection tc-2.
        assertEquals(listOf(JoinContestData("c1", "g-a", "Sam", null, "tc-2")), joined)
    }

    @Test
    fun aParticipantWithoutANicknameYetSeesTheForm() {
        // As the contest overview opens it: no participation yet, so the participant is fetched.
        val profile = Participant("Anna", "Example", null, 2, "anna@example.org", null, null, null, null, "u-1",
            false, false, true, null, null, null, null, emptyList())
        // Only the two profile reads are answered; any other call on the profile source throws.
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileDataSource::class.java)) { _, method, _ ->
            if (method.name == "refreshProfile" || method.name == "getCachedProfile") profile else throw UnsupportedOperationException(method.name)
        } as ProfileDataSource
        val screen = openScreen(null, profiles)

        assertEquals(View.VISIBLE, screen.binding.optionsContainer.visibility)
        // No nickname is prefilled, so the field is empty while the options are still shown.
        assertEquals("", screen.binding.inputText.text.toString())
    }

    @Test
    fun deletingThePhotoDropsTheStoredOne() {
        val screen = openScreen()
        screen.binding.icon.performClick()
        val actions = ShadowDialog.getLatestDialog() as AddTrackingDeviceDialog
        // Index 2 of the photo actions is chosen by passing that entry's own name, which the test
        // expects to be deletion.
        actions.onDeviceSelected.invoke(actions.devices[2].name, 2)
        shadowOf(Looper.getMainLooper()).idle()

        // Deletion hands contest c1 and the participant p-1 to the repository.
        assertEquals(listOf("c1: p-1"), deletedPhotos)
        // Afterwards the state has no image URL and the selected image holds an empty path, so no
        // photo remains.
        assertEquals(null, screen.viewModel.getValue().imageUrl)
        assertEquals("", screen.viewModel.selectedImage?.image?.path)
    }

    /** A screen recreated from its saved state while the camera ran (the app ended meanwhile) still crops the picture. */
    @Test
    fun aPictureTakenWhileTheScreenWasRecreatedGoesToTheCrop() {
        // FileProvider keeps the roots it read first, in an earlier test app's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val screen = openScreen()
        val activity = shadowOf(screen.requireActivity())
        val fragments = screen.parentFragmentManager
        // Starts the camera for a result; Robolectric records the intent, whose output URI the
        // crop must receive later.
        screen.launchProfilePhotoCapture()
        val uri = activity.nextStartedActivityForResult.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        // A new screen built from the first one's saved state, with the same arguments, must
        // restore the photo target it had before the camera started.
        val recreated = ContestRegistrationFragment().apply {
            arguments = screen.arguments
            setInitialSavedState(fragments.saveFragmentInstanceState(screen))
        }
        // replace removes the first screen, so only the recreated one receives the result.
        fragments.beginTransaction().replace(android.R.id.content, recreated).commitNow()

        recreated.onActivityResult(300, android.app.Activity.RESULT_OK, null) // the camera's request code

        // nextStartedActivityForResult removes each intent it returns, so this call yields the
        // crop intent rather than the camera one.
        val crop = activity.nextStartedActivityForResult.intent
        assertEquals(uri, crop.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI))
    }

    @Test
    fun aNicknameWithASpaceIsNotSent() {
        val screen = openScreen()
        // The text change reaches the view model once the main looper has run.
        screen.binding.inputText.setText("Sam B")
        shadowOf(Looper.getMainLooper()).idle()

        screen.binding.bottomButtons.performBottomClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(joined.isEmpty())
        // No join is exported, and the info dialog's header reports the nickname as invalid.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_info_header).text.toString() == "Invalid nickname")
    }

    @Test
    fun aTakenNicknameAndAServerErrorShowTheirOwnDialogs() {
        val viewModel = viewModel()
        // CoroutineExceptionHandler here is its companion key; the view model is passed for both
        // of the handler's last two parameters.
        val handler = ContestRegistrationErrorHandler(CoroutineExceptionHandler, viewModel, viewModel)
        // Builds an HTTP error whose JSON body carries the given exception id and message, the two
        // values the handler maps from together with the status code.
        fun rejected(code: Int, id: Int) = HttpException(Response.error<Any>(code,
            "{\"errorInfo\":{\"exceptionId\":$id,\"exceptionText\":\"Server says no\"}}".toResponseBody()))

        // Status 409 with id 554 maps to the taken-nickname texts, while 500 falls back to the
        // generic header with the server's own message.
        handler.handleException(EmptyCoroutineContext, rejected(409, 554))
        handler.handleException(EmptyCoroutineContext, rejected(500, 1))
        shadowOf(Looper.getMainLooper()).idle()

        // Events are read in posting order, so the first must be the nickname error and the second
        // the server error.
        assertEquals(NavigationEvent.DisplayError(ErrorDialogTexts(R.string.contest_registration_invalid_nickname_header,
            R.string.contest_registration_invalid_nickname_description_aready_taken)), viewModel.events.tryReceive().getOrNull())
        assertEquals(NavigationEvent.DisplayError(ErrorDialogTexts(R.string.operation_failed_head, "Server says no")),
            viewModel.events.tryReceive().getOrNull())
    }
}
