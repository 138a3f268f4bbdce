/*
 * Holds one step of a route: its Distance, its end and start Location2, a Polyline and a travel
 * mode string. Leg keeps a list of these, so the equals and hashCode here decide how two legs'
 * step lists compare.
 */
package maps.route;

import java.util.Objects;

public final class Step {
    public final Distance distance;
    public final Location2 endLocation;
    public final Polyline polyline;
    public final Location2 startLocation;
    /**
     * Compared as an exact string through Objects.equals, so values that differ only in letter
     * case make two steps unequal.
     */
    public final String travelMode;

    public Step(
        Distance distance,
        Location2 endLocation,
        Polyline polyline,
        Location2 startLocation,
        String travelMode
    ) {
        this.distance = distance;
        this.endLocation = endLocation;
        this.polyline = polyline;
        this.startLocation = startLocation;
        this.travelMode = travelMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Step)) return false;
        Step step = (Step) other;

        if (!Objects.equals(distance, step.distance)) return false;
        if (!Objects.equals(endLocation, step.endLocation)) return false;
        if (!Objects.equals(polyline, step.polyline)) return false;
        if (!Objects.equals(startLocation, step.startLocation)) return false;
        if (!Objects.equals(travelMode, step.travelMode)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so a null in any of the five throws NullPointerException
        // here, while equals would accept it.
        int result = distance.hashCode();
        result = 31 * result + endLocation.hashCode();
        result = 31 * result + polyline.hashCode();
        result = 31 * result + startLocation.hashCode();
        result = 31 * result + travelMode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Nested fields print through their own toString, such as Distance(text=..., value=...).
        return "Step(distance=" + distance + ", endLocation=" + endLocation + ", polyline=" + polyline + ", startLocation=" + startLocation + ", travelMode=" + travelMode + ")";
    }
}
