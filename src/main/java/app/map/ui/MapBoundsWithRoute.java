/*
 * Bundles what a map screen needs to frame a route: the route's polyline points, the bounds to
 * fit, optional contest waypoints and the padding to apply. Equality accepts null in every field
 * through Objects.equals, but hashing accepts it only for the waypoints.
 */
package app.map.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.contest.model3.ContestWayPoint;
import app.contest.model4.MapPadding;

import java.util.List;
import java.util.Objects;

public final class MapBoundsWithRoute {
    public final List<LatLng> routePath;
    public final LatLngBounds mapBounds;
    /**
     * This may be null; hashCode maps a null list to 0 and equals treats two null lists as equal.
     */
    public final List<ContestWayPoint> wayPoints;
    public final MapPadding mapPadding;

    public MapBoundsWithRoute(List<LatLng> routePath,
                              LatLngBounds mapBounds,
                              List<ContestWayPoint> wayPoints,
                              MapPadding mapPadding) {
        this.routePath = routePath;
        this.mapBounds = mapBounds;
        this.wayPoints = wayPoints;
        this.mapPadding = mapPadding;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof MapBoundsWithRoute)) {
            return false;
        }
        MapBoundsWithRoute umapboundswithroute = (MapBoundsWithRoute)o;
        // The lists are compared element by element in order, so the same points in a different
        // order are not equal.
        if(!Objects.equals(this.routePath, umapboundswithroute.routePath)) {
            return false;
        }
        if(!Objects.equals(this.mapBounds, umapboundswithroute.mapBounds)) {
            return false;
        }
        if(!Objects.equals(this.wayPoints, umapboundswithroute.wayPoints)) {
            return false;
        }
        if(!Objects.equals(this.mapPadding, umapboundswithroute.mapPadding)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // routePath, mapBounds and mapPadding are hashed without null checks, so a null in any of
        // them throws NullPointerException here.
        int hc_result = this.routePath.hashCode();
        hc_result = (hc_result * 0x1F + this.mapBounds.hashCode());
        hc_result = (hc_result * 0x1F + (this.wayPoints == null ? 0 : this.wayPoints.hashCode()));
        hc_result = (hc_result * 0x1F + this.mapPadding.hashCode());
        return hc_result;
    }

    @Override
    public String toString() {
        // The label printed is UIMapBoundsWithRoute, not the class name, which matters when
        // searching logs.
        return "UIMapBoundsWithRoute(routePath=" + this.routePath + ", mapBounds=" + this.mapBounds + ", wayPoints=" + this.wayPoints + ", mapPadding=" + this.mapPadding + ')';
    }

}
