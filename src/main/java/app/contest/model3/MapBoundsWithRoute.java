/*
 * Pairs a route, held as a list of LatLng2 points, with the LatLngBounds2 of the map that shows
 * it, and compares both by content.
 */
package app.contest.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * MapBoundsWithRoute
 *
 * Contains a Path (list of latitude/ longitude positions) and the bounds
 * of the map.
 */
public final class MapBoundsWithRoute {
    public final LatLngBounds2 mapBounds;
    public final List<LatLng2> routePath;

    public MapBoundsWithRoute(List<LatLng2> routePath, LatLngBounds2 mapBounds) {
        this.routePath = routePath;
        this.mapBounds = mapBounds;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapBoundsWithRoute)) {
            return false;
        }
        MapBoundsWithRoute mapBoundsWithRoute = (MapBoundsWithRoute) object;
        // Under the List contract, list equality goes element by element in order, so the same
        // points in reverse order form a different route.
        if (!Intrinsics.areEqual(this.routePath, mapBoundsWithRoute.routePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapBounds, mapBoundsWithRoute.mapBounds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The routePath hash times 31 plus the mapBounds hash; the list hash already depends on
        // point order, which keeps it consistent with equals.
        return this.mapBounds.hashCode() + (this.routePath.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MapBoundsWithRoute(routePath=");
        builder.append(this.routePath);
        builder.append(", mapBounds=");
        builder.append(this.mapBounds);
        builder.append(')');
        return builder.toString();
    }
}
