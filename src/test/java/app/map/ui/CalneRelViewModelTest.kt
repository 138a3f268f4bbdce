/*
 * Drives CalneRelViewModel through real use cases built over reflective fakes of the repositories,
 * then reads its state once the main looper has drained. In the first and third tests the content
 * store fake answers only the method names in its when, so any other store call throws with that
 * name. The contest-side repository fake either swallows calls or records them. Each test calls
 * loadContestData, idles the main looper, and only then reads getValue or triggers a follow-up
 * action. Together the tests cover the last-sync label, the tracker connection update on Google
 * Fit activation, and the route, bounds, steps goal and group markers handed to the map.
 */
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
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import contest.messages.RefreshContestMessagesSingleUseCase
import contest2.ObserveContestUseCase
import contest3.ContestSuspendUseCase
import java.lang.reflect.Proxy
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import app.contest.model3.ContestWayPoint
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestTrack
import app.contest.model4.MapPadding
import app.contest8.ContestGroup
import calnerel.ContestRouteMapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import java.util.Locale
import kotlinx.coroutines.flow.emptyFlow
import maps.route.Distance
import maps.route.Leg
import maps.route.Location2
import maps.route.Polyline
import maps.route.Route2
import maps.route.Step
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

    /**
     * Creates a java.lang.reflect.Proxy for interface T and routes every call to answer with the
     * method's name and its arguments. The proxy passes the arguments as null for a method without
     * parameters. T must be an interface, or newProxyInstance throws IllegalArgumentException.
     * Whatever answer returns becomes the call's result, so it must fit the method's return type.
     * toString, equals and hashCode also pass through answer, so a fake that throws on unknown
     * names throws on those too.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Both dispatchers are Unconfined, so coroutines start on the calling thread without a
     * scheduler. One refreshDetails instance is shared by the route request and the sync chain.
     * Analytics and error handling get fakes that accept any call and return Unit. The date
     * formatter is the provider's shared instance, cast to DateFormatHelper.
     */
    private fun viewModel(contests: ContentRepository, activities: ContestRepository, mapper: ItemMapper, numbers: NumberFormat): CalneRelViewModel {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper
        val refreshDetails = ContestSuspendUseCase(contests, dispatchers)
        return CalneRelViewModel(
            CalneRelUseCase(GetContestByIdUseCase(contests, dispatchers), mapper, dispatchers),
            GetContestUseCase(contests, dispatchers),
            ObserveContestUseCase(contests, dispatchers),
            RequestRouteDataUseCase(contests, mapper, refreshDetails, dispatchers),
            SyncStepsAndUpdateGroupsAndParticipants(contests, formatter, RefreshContestMessagesSingleUseCase(contests, dispatchers),
                SyncActivityForContestUseCase(activities, contests, formatter,
                    TrackEventAction(fake<AnalyticsTracker> { _, _ -> Unit }, dispatchers), dispatchers),
                RequestOrFetchContestParticipationUseCase(contests, RequestOrFetchContestGroupsUseCase(contests, dispatchers), dispatchers),
                refreshDetails, dispatchers),
            numbers, ChallengeContestValidation(), activities, fake<ExceptionHandler> { _, _ -> Unit },
        )
    }

    @Test
    fun theMapShowsTheLastSyncAndConnectsGoogleFitToTheContestsTrackerConnection() {
        // The participation is for contest c1 and was last synced at 2026-12-10T08:30:00Z; the
        // label is later compared with the text built from that same string.
        val participation = UserParticipation("c1", "g1", 1, "Anna", "p1", "t1", "2026-12-10T08:30:00Z", true, null)
        // The last argument, connection-7, is the value expected to reach the tracker update when
        // Google Fit is activated.
        val contest = ContestListItem("Across the Alps", "c1", 0, "2026-12-01T00:00:00Z", 0, 30, 1, "", "Europe/Berlin", "p1",
            participation, null, false, false, null, null, null, 0, null, "connection-7")
        // Each observe call the loading path needs is answered with a one-element flow.
        val contests = fake<ContentRepository> { name, _ ->
            when (name) {
                "observeRemoteItem" -> flowOf(participation)
                "observeFolder" -> flowOf(contest)
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Every call on the contest-side repository appends its method name and at most its first
        // three arguments. The args!! means a call without parameters would throw here.
        val updates = mutableListOf<List<Any?>>()
        val activities = fake<ContestRepository> { name, args ->
            updates += listOf(name) + args!!.take(3)
            Unit
        }
        val validation = ChallengeContestValidation()
        // Every mapper call throws with its method name.
        val viewModel = viewModel(contests, activities, fake<ItemMapper> { name, _ -> throw UnsupportedOperationException(name) },
            NumberFormat.getInstance())

        viewModel.loadContestData("c1")
        // Idling the main looper runs anything the view model posted to it, so the state read next
        // holds the loaded values.
        ShadowLooper.idleMainLooper()

        assertNotNull(viewModel.getValue().lastSynced)
        // The expected text comes from a separate ChallengeContestValidation fed the same
        // timestamp, so the view model is pinned to that formatter rather than to a literal
        // string.
        assertEquals(validation.lastSyncedText("2026-12-10T08:30:00Z"), viewModel.getValue().lastSynced)
        // After loading, this action must lead to exactly one repository call, updateMessage, with
        // connection-7 first and null in the next two places.
        viewModel.activateGoogleFitAndSync()
        ShadowLooper.idleMainLooper()
        // The Google Fit path sends no tokens.
        assertEquals(listOf(listOf("updateMessage", "connection-7", null, null)), updates)
    }

    @Test
    fun aParticipationNotSyncedYetShowsAsNeverSynced() {
        // Same participation as before, except that the last sync time is null.
        val participation = UserParticipation("c1", "g1", 1, "Anna", "p1", "t1", null, true, null)
        // Every other store call gets an empty flow, so only the participation ever arrives.
        val contests = fake<ContentRepository> { name, _ -> if (name == "observeRemoteItem") flowOf(participation) else emptyFlow<Any>() }
        val viewModel = viewModel(contests, fake<ContestRepository> { _, _ -> Unit }, fake<ItemMapper> { name, _ -> throw UnsupportedOperationException(name) },
            NumberFormat.getInstance())

        viewModel.loadContestData("c1")
        ShadowLooper.idleMainLooper()
        // The map's label reads "Last updated: -" for it.
        assertEquals(StringOrResource(R.string.contest_never_synced), viewModel.getValue().lastSynced)
    }

    @Test
    fun theStoredRouteReachesTheMapAsItsPointsAndBoundsAndTheGroupsAsMarkers() {
        // One step of about 1.5 km eastwards, 2,000 steps long; two way points stored out of order.
        val points = listOf(LatLng(47.0, 11.0), LatLng(47.0, 11.01), LatLng(47.0, 11.02))
        // The leg and its single step both span (47.0, 11.0) to (47.0, 11.02) over 1600 m. The
        // step's polyline is the encoding of the three points, and the route ends with 1600, 2000
        // and 12.0.
        val route = Route2(listOf(Leg(Distance("1.6 km", 1600), Location2(47.0, 11.02), Location2(47.0, 11.0),
            listOf(Step(Distance("1.6 km", 1600), Location2(47.0, 11.02), Polyline(PolyUtil.encode(points)), Location2(47.0, 11.0), "WALKING")))),
            1600, 2000, 12.0)
        // Way points are created with positions 2 and then 1; the map must receive them as w1 and
        // then w2.
        val wayPoints = listOf(2, 1).map { ContestWayPoint("w$it", 47.0, 11.0, it, false, "t1", null, null, null, 0, null) }
        // The track carries the steps goal 2000, the style night and the unordered way points.
        val track = ContestTrack("", "t1", 1600, "Alps", 0, 2000, 12.0, "", null, "night", wayPoints, 40, -1, -1, -1)
        val detail = ContestDetailInformation(false, false, false, "c1", "Across the Alps", "2026-12-01T00:00:00Z", 30, "Europe/Berlin",
            "t1", "", track, "p1", false, null, 0, null, 0, null, null)
        // Middle (g-1) belongs to participant p1 and holds 700, while Start (g-2) has no
        // participant and zeros.
        val groups = listOf(ContestGroup("#D32F2F", emptyList(), "g-1", 500, "Middle", 700, "c1", "p1", 1, null),
            ContestGroup("#1976D2", emptyList(), "g-2", 0, "Start", 0, "c1", null, 1, null))
        // Answers the summary, the route sync and the groups flow. The two observe calls get empty
        // flows here, and anything else throws.
        val contests = fake<ContentRepository> { name, _ ->
            when (name) {
                "fetchSummary" -> detail
                "syncBatch" -> route
                "observeItemsBySource" -> flowOf(groups)
                "observeRemoteItem", "observeFolder" -> emptyFlow<Any>()
                else -> throw UnsupportedOperationException(name)
            }
        }
        // German integer formatting puts a dot between thousands, so 2000 is expected as "2.000".
        // The same format instance goes to both the route mapper and the view model.
        val numbers = NumberFormat.getIntegerInstance(Locale.GERMANY)
        val viewModel = viewModel(contests, fake<ContestRepository> { _, _ -> Unit }, ContestRouteMapper(numbers), numbers)

        viewModel.loadContestData("c1")
        ShadowLooper.idleMainLooper()

        val state = viewModel.getValue()
        // The !! fails the test if boundsWithRoute is null after loading. Each decoded point is
        // then rounded to 1e-5, because polyline decoding yields doubles that need not equal the
        // literals bit for bit.
        val bounds = state.boundsWithRoute!!.peekContent()
        // The path is the step's polyline, decoded to its five decimals.
        assertEquals(points, bounds.routePath.map { LatLng(Math.round(it.latitude * 1e5) / 1e5, Math.round(it.longitude * 1e5) / 1e5) })
        // The box spans the westernmost and easternmost route points; every latitude is 47.0, so
        // it has zero height.
        assertEquals(LatLngBounds(LatLng(47.0, 11.0), LatLng(47.0, 11.02)), bounds.mapBounds)
        assertEquals(listOf("w1", "w2"), bounds.wayPoints.map { it.id })
        // Unset paddings fall back to their defaults; the bottom is never below 64.
        assertEquals(MapPadding(64, 24, 16, 0), bounds.mapPadding)
        assertEquals("2.000", state.stepsGoal)
        assertEquals("night", state.style)
        val markers = state.contestGroupMarkerInformation!!.peekContent()
        // Start comes before Middle even though the groups were supplied with Middle first.
        assertEquals(listOf("Start", "Middle"), markers.contestGroupMarkerInformation.map { it.groupName })
        // The participant's group has walked 700 of the route's 2,000 steps.
        assertEquals(1300, markers.participantGroupStepsMissing)
    }
}
