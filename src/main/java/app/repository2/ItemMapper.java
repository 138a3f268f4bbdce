/*
 * Builds map data from a Route2, such as syncBatch resolves: combined with ContestGroup items into
 * MarkerWithRouteSteps, or alone into MapBoundsWithRoute.
 */
package app.repository2;

import app.contest.model3.MapBoundsWithRoute;
import app.contest.model3.MarkerWithRouteSteps;
import app.contest8.ContestGroup;
import java.util.List;
import maps.route.Route2;

public interface ItemMapper {
    MarkerWithRouteSteps buildSelection(Route2 route, List<ContestGroup> groups);
    MapBoundsWithRoute buildRequest(Route2 route);
}
