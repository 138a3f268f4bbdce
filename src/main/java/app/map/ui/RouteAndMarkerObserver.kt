/*
 * Loads route data for one request, writes the path, map bounds, waypoints, padding, formatted
 * step goal and style into the view model's state, then starts collecting marker data. Each marker
 * emission replaces the marker information in state, and flow errors go to the view model's
 * handler. observe must run in a coroutine, and it returns once collection is launched rather than
 * when collection ends.
 */
package app.map.ui

import androidx.lifecycle.viewModelScope
import app.contest.maps.CalneRelUseCase
import app.contest.maps.RequestRouteDataUseCase as RouteDataUseCase
import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import app.solvirio.viewState
import app.state.copy
import app.report.mapper.toLatLng
import app.usecase.SingleUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RouteAndMarkerObserver(
    private val routeRepository: SingleUseCase<String, RouteDataUseCase.ContestRouteDataBundle>,
    private val requestId: String,
    private val viewModel: CalneRelViewModel,
    private val routeKey: String
) {

    suspend fun observe() {

        // The destructuring takes the bundle's components in order. route and routeData are
        // asserted non-null below, so a null value for either throws.
        val (route, routeData, style, wayPoints, mapPadding) = routeRepository(requestId)

        viewModel.viewState = viewModel.viewState.copy(
            boundsWithRoute = OneShotValue(
                MapBoundsWithRoute(
                    routeData!!.routePath.map { it.toLatLng() },
                    LatLngBounds(
                        routeData.mapBounds.southEast.toLatLng(),
                        routeData.mapBounds.northWest.toLatLng()
                    ),
                    wayPoints,
                    mapPadding
                )
            ),
            stepsGoal = viewModel.numberFormatter.format(route!!.steps),
            style = style
        )

        val params =
            CalneRelUseCase.Params(
                route,
                routeKey
            )

        // The marker data flow is requested and collected inside the view model's scope.
        viewModel.viewModelScope.launch {
            val getCalneRelResult = viewModel.observeCalneRelDataUseCase(params)
            // catch handles only upstream errors, and once it has handled one, this collection
            // stops.
            getCalneRelResult.catch { viewModel.handleException(it) }.collect {
                viewModel.viewState = viewModel.viewState.copy(
                    contestGroupMarkerInformation = OneShotValue(it)
                )
            }
        }
    }
}
