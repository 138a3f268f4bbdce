/*
 * Loads what is needed to draw a contest route on a map: the route, its bounds, style, waypoints
 * sorted by position, and padding. execute reads the summary and fetches the track's route; if
 * none exists, it refreshes the contest details once and reads both again before failing.
 */
package app.contest.maps

import app.contest.model3.ContestWayPoint
import app.contest.model3.MapBoundsWithRoute
import app.contest.model4.MapPadding
import app.repository2.ContentRepository
import app.repository2.ItemMapper
import app.usecase.SingleUseCase
import contest3.ContestSuspendUseCase
import maps.route.Route2
import app.coroutines.AppCoroutineDispatchers
import kotlin.math.max

class RequestRouteDataUseCase(private val contestRepository: ContentRepository, private val mapCalculator: ItemMapper, private val refreshContestDetailsUseCase: ContestSuspendUseCase, dispatchers: AppCoroutineDispatchers) :
    SingleUseCase<String, RequestRouteDataUseCase.ContestRouteDataBundle>(dispatchers, null) {


    data class ContestRouteDataBundle(val contestRoute: Route2?,
                                      val mapBoundsWithRoute: MapBoundsWithRoute?,
                                      val style: String?,
                                      val waypoints: List<ContestWayPoint>?,
                                      val mapPadding: MapPadding)



    override suspend fun execute(contestId: String?): ContestRouteDataBundle {
        /**
         * A null contestId fails at !!, and a missing summary throws an Exception that names the
         * id.
         */
        var contestSummary = contestRepository.fetchSummary(contestId!!) ?: throw Exception("contest $contestId not existing")

        var routeMeta = contestRepository.syncBatch(contestSummary.contestTrack)

        /**
         * Only one refresh is tried, and the summary is read again so that the second syncBatch
         * call uses the track read after the refresh.
         */
        if(routeMeta ==null) {
            //no route yet: refresh the contest details first
            refreshContestDetailsUseCase(contestId)

            //get summary again
            contestSummary = contestRepository.fetchSummary(contestId) ?: throw Exception("contest $contestId not existing")

            //then try get route:
            routeMeta = contestRepository.syncBatch(contestSummary.contestTrack)
        }

        val contestRoute = routeMeta ?: throw Exception("Contest route is missing, even after refresh")

        val mapBoundsWithRoute = mapCalculator.buildRequest(contestRoute)

        val mapStyle = contestSummary.contestTrack?.style
        /**
         * Null when the track or its waypoints are absent; otherwise sorted ascending by position.
         */
        val waypointsOnRoute = contestSummary.contestTrack?.wayPoints?.sortedWith(RouteWaypointComparator())


        //map padding from the contest track; missing or -1 values fall back to the defaults
        val paddingBottom = max(valueOrDefault(contestSummary.contestTrack?.paddingBottom, 105), 64)
        /**
         * Top is kept at 24 or more, and bottom at 64 or more, so a stored bottom of 40 gives 64
         * and -1 gives 105; right and left are not clamped.
         */
        val paddingTop = max(valueOrDefault(contestSummary.contestTrack?.paddingTop, 24), 24)
        val paddingRight = valueOrDefault(contestSummary.contestTrack?.paddingRight, 16)
        val paddingLeft = valueOrDefault(contestSummary.contestTrack?.paddingLeft, 0)

        val mapPadding = MapPadding(
            paddingBottom,
            paddingTop,
            paddingRight,
            paddingLeft)

        return ContestRouteDataBundle(
                contestRoute,
                mapBoundsWithRoute,
                mapStyle,
                waypointsOnRoute,
                mapPadding)

    }

    /**
     * Orders waypoints ascending by position; sortedWith is stable, so equal positions keep their
     * original order.
     */
    class RouteWaypointComparator: Comparator<ContestWayPoint> {
        override fun compare(o1: ContestWayPoint, o2: ContestWayPoint): Int {
            return compareValues(o1.position, o2.position)
        }

    }

    /**
     * Both null and -1 mean unset, e.g. (null, 16) gives 16, (-1, 16) gives 16 and (0, 16) gives
     * 0.
     */
    fun valueOrDefault(value: Int?, default: Int): Int {
        return when(value) {
            null -> default
            -1 -> default
            else -> value
        }
    }
}
