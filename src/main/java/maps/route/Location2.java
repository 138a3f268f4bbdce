/*
 * Holds a lat and lng pair of doubles as a value. Equality and hashing agree because both go
 * through Double's own compare and hashCode.
 */
package maps.route;

public final class Location2 {
    public final double lat;
    public final double lng;

    public Location2(
        double lat,
        double lng
    ) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Location2)) return false;
        Location2 location = (Location2) other;

        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, which == would
        // not do.
        if (Double.compare(lat, location.lat) != 0) return false;
        if (Double.compare(lng, location.lng) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lng);
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled Location, not Location2.
        return "Location(lat=" + lat + ", lng=" + lng + ")";
    }
}
