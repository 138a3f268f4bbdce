/*
 * Holds a route as a list of Leg, two ints named length and steps, and a double zoom, compared and
 * hashed field by field. Nothing here checks the ints against the contents of legs, so they hold
 * whatever the caller passed.
 */
package maps.route;

import java.util.List;
import java.util.Objects;

public final class Route2 {
    /**
     * Stored as passed, so later changes to the list change equality and hash.
     */
    public final List<Leg> legs;
    public final int length;
    public final int steps;
    public final double zoom;

    public Route2(
        List<Leg> legs,
        int length,
        int steps,
        double zoom
    ) {
        this.legs = legs;
        this.length = length;
        this.steps = steps;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Route2)) return false;
        Route2 route = (Route2) other;

        if (!Objects.equals(legs, route.legs)) return false;
        if (length != route.length) return false;
        if (steps != route.steps) return false;
        // zoom goes through Double.compare, matching Double.hashCode below, so routes whose zoom
        // is NaN compare equal and hash alike.
        if (Double.compare(zoom, route.zoom) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // legs.hashCode() throws NullPointerException when legs is null.
        int result = legs.hashCode();
        result = 31 * result + length;
        result = 31 * result + steps;
        result = 31 * result + Double.hashCode(zoom);
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled Route, not Route2.
        return "Route(legs=" + legs + ", length=" + length + ", steps=" + steps + ", zoom=" + zoom + ")";
    }
}
