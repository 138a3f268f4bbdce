package app.map.ui

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import app.contest.ContestRepository
import app.contest.maps.CalneRelUseCase
import app.contest.maps.RequestRouteDataUseCase
import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.contest.sync.SyncActivityForContestUseCase
import app.contest.sync.SyncStepsAndUpdateGroupsAndParticipants
import app.contest.usecase.GetContestByIdUseCase
import app.contest.usecase.RequestOrFetchContestGroupsUseCase
import app.contest2.GetContestUseCase
import app.contest2.RequestOrFetchContestParticipationUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.datetime.DateFormatHelperProvider
import app.error.ExceptionHandler
import app.repository2.ContentRepository
import app.repository2.ItemMapper
import app.solvirio.getValue
import com.veldario.core.ui.challenge.ChallengeContestValidation
import contest.messages.RefreshContestMessagesSingleUseCase
import contest2.ObserveContestUseCase
import contest3.ContestSuspendUseCase
import java.lang.reflect.Proxy
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalneRelViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun theMapShowsTheLastSyncAndConnectsGoogleFitToTheContestsTrackerConnection() {
        val participation = UserParticipation("c1", "g1", 1, "Anna", "p1", "t1", "2026-12-10T08:30:00Z", true, null)
        val contest = ContestListItem("Across the Alps", "c1", 0, "2026-12-01T00:00:00Z", 0, 30, 1, "", "Europe/Berlin", "p1",
            participation, null, false, false, null, null, null, 0, null, "connection-7")
        val contests = fake<ContentRepository> { name, _ ->
            when (name) {
                "observeRemoteItem" -> flowOf(participation)
                "observeFolder" -> flowOf(contest)
                else -> throw UnsupportedOperationException(name)
            }
        }
        val updates = mutableListOf<List<Any?>>()
        val activities = fake<ContestRepository> { name, args ->
            updates += listOf(name) + args!!.take(3)
            Unit
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper
        val mapper = fake<ItemMapper> { name, _ -> throw UnsupportedOperationException(name) }
        val validation = ChallengeContestValidation()
        val refreshDetails = ContestSuspendUseCase(contests, dispatchers)
        val viewModel = CalneRelViewModel(
            CalneRelUseCase(GetContestByIdUseCase(contests, dispatchers), mapper, dispatchers),
            GetContestUseCase(contests, dispatchers),
            ObserveContestUseCase(contests, dispatchers),
            RequestRouteDataUseCase(contests, mapper, refreshDetails, dispatchers),
            SyncStepsAndUpdateGroupsAndParticipants(contests, formatter, RefreshContestMessagesSingleUseCase(contests, dispatchers),
                SyncActivityForContestUseCase(activities, contests, formatter,
                    TrackEventAction(fake<AnalyticsTracker> { _, _ -> Unit }, dispatchers), dispatchers),
                RequestOrFetchContestParticipationUseCase(contests, RequestOrFetchContestGroupsUseCase(contests, dispatchers), dispatchers),
                refreshDetails, dispatchers),
            NumberFormat.getInstance(), validation, activities, fake<ExceptionHandler> { _, _ -> Unit },
        )

        viewModel.loadContestData("c1")
        ShadowLooper.idleMainLooper()

        assertNotNull(viewModel.getValue().lastSynced)
        assertEquals(validation.lastSyncedText("2026-12-10T08:30:00Z"), viewModel.getValue().lastSynced)
        viewModel.activateGoogleFitAndSync()
        ShadowLooper.idleMainLooper()
        // The Google Fit path sends no tokens.
        assertEquals(listOf(listOf("updateMessage", "connection-7", null, null)), updates)
    }
}
