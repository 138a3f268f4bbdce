package routegeometry

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import maps.route.Step
import parsing.toLatLng
import kotlin.math.roundToInt

/** The distance in metres between two positions. */
fun distanceBetween(from: LatLng, to: LatLng): Float = ab.e_2.c(from, to)

/**
 * The point [routeMeter] metres along the route, measured as the route mapper places the groups:
 * the steps' lengths before the step, then the step's polyline point by point. Beyond the route's
 * end it is the route's last point.
 */
fun positionAtDistance(routeSteps: List<Step>, routeMeter: Int): LatLng {
    var lengthSoFar = 0
    var last: LatLng? = null
    for (step in routeSteps) {
        val stepEnd = lengthSoFar + step.distance.value
        if (routeMeter in lengthSoFar..stepEnd) {
            var previous = step.startLocation.toLatLng()
            var walked = lengthSoFar
            for (point in PolyUtil.decode(step.polyline.points)) {
                walked += distanceBetween(previous, point).roundToInt()
                previous = point
                if (walked >= routeMeter) return point
            }
            return previous
        }
        last = PolyUtil.decode(step.polyline.points).lastOrNull() ?: last
        lengthSoFar = stepEnd
    }
    return last ?: LatLng(0.0, 0.0)
}
