package app.injection

import android.os.Looper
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
import app.solvirio.viewState
import app.tracking.cache.TrackerCache
import com.veldario.contest.ui.register.ContestRegistrationErrorHandler
import com.veldario.contest.ui.register.ContestRegistrationViewModel
import com.veldario.contest.ui.register.ContestRegistrationViewModelFactory
import com.veldario.contest.ui.register.postJoin
import com.veldario.contest.ui.register.registrationDataLoad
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

    private val joined = mutableListOf<JoinContestData>()

    /** The registration's view model as the app's graph builds it, over a stand-in contest repository. */
    private fun viewModel(): ContestRegistrationViewModel {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val contest = ContestDetailInformation(true, true, false, "c1", "Across the Alps", ZonedDateTime.now().plusDays(1).toString(),
            30, "Europe/Berlin", "t1", "", null, null, false, null, 2, null, 0, null, null)
        val groups = listOf(ContestGroupSimple("#ff0000", "c1", "g-b", "Bikers", "p-1", 1), ContestGroupSimple("#00ff00", "c1", "g-a", "Alpinists", null, 2))
        val contests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeDetails" -> flowOf(contest)
                "observeItemsForFolder" -> flowOf(groups)
                "fetchRemoteItem" -> UserParticipation("c1", "g-b", -1, "Sam", "p-1", null, null, false, "https://img/sam.png")
                "exportItem" -> JoinContestResponse("g-a", "p-9").also { joined += args[0] as JoinContestData }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val trackers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerCache::class.java)) { _, method, _ ->
            if (method.name == "observeTrackingItems") flowOf(emptyList<Any>()) else throw UnsupportedOperationException(method.name)
        } as TrackerCache
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val refresh = ContestSuspendUseCase(contests, dispatchers)
        // As on the device, the participation arrives after the registration data has been shown.
        val onMainLater = AppCoroutineDispatchers(Dispatchers.Main, Dispatchers.Main)
        return ContestRegistrationViewModelFactory(
            { GetContestRegistrationDataUseCase(contests, ContestFlowUseCase(contests, dispatchers), ObserveActiveActivitySourcesForActivityTypeIdUseCase(trackers, dispatchers), dispatchers) },
            { refresh }, { JoinContestUseCase(contests, refresh, dispatchers) }, { RequestContestParticipationUseCase(contests, onMainLater) },
            { RequestParticipantUseCase(component.data.participantRepository.get(), dispatchers) },
            { ExplanationTextHandler(ExplanationPreferences(app), dispatchers) }, { DeleteImageUseCase(contests, refresh, dispatchers) },
            { component.apiErrorMapper() }, component.data.dateFormatHelper, component.data.exceptionHandler,
            { SaveSelectedContestTrackerConnectionUseCase(contests, trackers, dispatchers) }).get() as ContestRegistrationViewModel
    }

    @Test
    fun theRegistrationLoadsTheContestAndTheStoredParticipationAndJoiningPostsIt() = runBlocking {
        val viewModel = viewModel()
        viewModel.email = "p-1"
        viewModel.contestId = "c1"

        registrationDataLoad(viewModel.getContestRegistrationDataUseCase, "c1", viewModel, viewModel)
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.viewState
        assertEquals("Across the Alps", state.contestName)
        assertEquals(listOf("Alpinists", "Bikers"), state.groupNames.map { it.groupName })
        // The group is still open to change the day before the start; the stored participation fills the form.
        assertEquals(listOf("Bikers", "g-b", "Sam", "https://img/sam.png"), listOf(state.group, state.contestGroupId, state.nickname, state.imageUrl))
        assertTrue(state.canChangeGroup && state.refreshedServerParticipant && state.dataAsPersisted)

        postJoin(viewModel.joinContestUseCase, JoinContestUseCase.Params(JoinContestData("c1", "g-a", "Sam", null, "tc-1"), false), viewModel)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(JoinContestData("c1", "g-a", "Sam", null, "tc-1")), joined)
        assertEquals(NavigationEvent.NavigateToCalneRel("p-9", 2), viewModel.events.tryReceive().getOrNull())
    }

    @Test
    fun aTakenNicknameAndAServerErrorShowTheirOwnDialogs() {
        val viewModel = viewModel()
        val handler = ContestRegistrationErrorHandler(CoroutineExceptionHandler, viewModel, viewModel)
        fun rejected(code: Int, id: Int) = HttpException(Response.error<Any>(code,
            "{\"errorInfo\":{\"exceptionId\":$id,\"exceptionText\":\"Server says no\"}}".toResponseBody()))

        handler.handleException(EmptyCoroutineContext, rejected(409, 554))
        handler.handleException(EmptyCoroutineContext, rejected(500, 1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationEvent.DisplayError(ErrorDialogTexts(R.string.contest_registration_invalid_nickname_header,
            R.string.contest_registration_invalid_nickname_description_aready_taken)), viewModel.events.tryReceive().getOrNull())
        assertEquals(NavigationEvent.DisplayError(ErrorDialogTexts(R.string.operation_failed_head, "Server says no")),
            viewModel.events.tryReceive().getOrNull())
    }
}
