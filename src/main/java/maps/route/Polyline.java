/*
 * Wraps a single points string as a value, and equality, hashing and toString all follow that
 * string.
 */
package maps.route;

import java.util.Objects;

public final class Polyline {
    public final String points;

    public Polyline(String points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Polyline)) return false;
        Polyline polyline = (Polyline) other;

        if (!Objects.equals(points, polyline.points)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException for a null points, even though equals accepts null through
        // Objects.equals.
        return points.hashCode();
    }

    @Override
    public String toString() {
        return "Polyline(points=" + points + ")";
    }
}
