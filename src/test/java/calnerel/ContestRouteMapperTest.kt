/*
 * Checks how a contest route mapper places contest groups along a walking route and computes the
 * route's map bounds. A one-leg, one-step route runs due east along latitude 47, with its step
 * geometry encoded as a polyline. The groups differ only in name, distance, steps and whether the
 * user joined them. The first test reads the markers' order, positions, flags and formatted step
 * snippets; the second checks the decoded path and its bounding corners.
 */
package calnerel

import app.contest8.ContestGroup
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import maps.route.Distance
import maps.route.Leg
import maps.route.Location2
import maps.route.Polyline
import maps.route.Route2
import maps.route.Step
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContestRouteMapperTest {

    // One step of about 1.5 km eastwards, through a point after about 760 m.
    private val start = Location2(47.0, 11.0)
    private val end = Location2(47.0, 11.02)
    /**
     * The polyline encodes these three points, so decoding the step gives them back for the route
     * path.
     */
    private val points = listOf(LatLng(47.0, 11.0), LatLng(47.0, 11.01), LatLng(47.0, 11.02))
    /**
     * The leg and the step both claim 1600 m, a little more than the geometric 0.02° of longitude
     * at this latitude, which is about 1.52 km.
     */
    private val route = Route2(listOf(Leg(Distance("1.6 km", 1600), end, start,
        listOf(Step(Distance("1.6 km", 1600), end, Polyline(PolyUtil.encode(points)), start, "WALKING")))), 1600, 2000, 12.0)

    /**
     * A joined group carries the participation id "p1", and the group id is derived from the name.
     */
    private fun group(name: String, lengthSum: Int, stepsSum: Int, joined: Boolean = false) =
        ContestGroup("#D32F2F", emptyList(), "g-$name", lengthSum, name, stepsSum, "c1", if (joined) "p1" else null, 1, null)

    @Test
    fun eachGroupIsPlacedWhereItsDistanceIsReachedOnTheRoute() {
        // German integer formatting groups thousands with a dot, which the snippet assertion
        // relies on.
        val mapper = ContestRouteMapper(NumberFormat.getIntegerInstance(Locale.GERMANY))

        // The groups arrive unsorted, so the marker order proves that the mapper sorts them.
        val markers = mapper.buildSelection(route, listOf(group("Middle", 500, 700, joined = true), group("Start", 0, 0), group("Past", 5000, 7000))).marker

        // Sorted by steps; a group at 0 stands at the start, one beyond the route at its end.
        assertEquals(listOf("Start", "Middle", "Past"), markers.map { it.groupName })
        // Rounding to two decimals keeps the check loose: Middle's 500 lies about a third of the
        // way along the step, near longitude 11.0065, which rounds to 11.01.
        assertEquals(listOf(11.0, 11.01, 11.02), markers.map { Math.round(it.positionLong * 100) / 100.0 })
        // Only the group passed with joined = true is flagged as the user's.
        assertEquals(listOf(false, true, false), markers.map { it.isUserParticipationGroup })
        // Past's 7000 steps, formatted with the German grouping.
        assertEquals("7.000", markers[2].snippet)
    }

    @Test
    fun theRoutesBoundsHoldItsStartAndEnd() {
        val bounds = ContestRouteMapper(NumberFormat.getIntegerInstance()).buildRequest(route)

        // One entry for each point decoded from the step's polyline.
        assertEquals(3, bounds.routePath.size)
        // The route runs straight east at a single latitude, so its western and eastern ends
        // supply the corners' longitudes.
        assertEquals(setOf(11.0, 11.02), setOf(bounds.mapBounds.northWest.lng, bounds.mapBounds.southEast.lng))
    }
}
