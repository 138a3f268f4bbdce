package app.contest.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import maps.route.Step;

/**
 * MarkerWithRouteSteps contains the contest group markers on the map on
 * the one hand and the steps of a route on the other hand.
 */
public final class MarkerWithRouteSteps {
    public final List<ContestGroupMarker> marker;
    public final List<Step> routeSteps;

    /**
     * Both lists are kept by reference, so later changes to them show up in equals, hashCode and
     * toString.
     */
    public MarkerWithRouteSteps(List<ContestGroupMarker> marker, List<Step> routeSteps) {
        this.marker = marker;
        this.routeSteps = routeSteps;
    }

    /** The markers, first in a destructuring declaration. */
    public final List<ContestGroupMarker> component1() {
        return this.marker;
    }

    /** The route steps, second in a destructuring declaration. */
    public final List<Step> component2() {
        return this.routeSteps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerWithRouteSteps)) {
            return false;
        }
        MarkerWithRouteSteps markerWithRouteSteps = (MarkerWithRouteSteps) obj;
        if (!Intrinsics.areEqual(this.marker, markerWithRouteSteps.marker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeSteps, markerWithRouteSteps.routeSteps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // marker is weighted by 31 and routeSteps is added. Both must be non-null, and element
        // order affects the result. Two empty lists give 1 * 31 + 1 = 32.
        return this.routeSteps.hashCode() + (this.marker.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MarkerWithRouteSteps(marker=");
        builder.append(this.marker);
        builder.append(", routeSteps=");
        builder.append(this.routeSteps);
        builder.append(')');
        return builder.toString();
    }
}
