/*
 * Immutable latitude/longitude pair that is compared and hashed by the exact bit patterns of its
 * two doubles.
 */
package app.contest.model3;

import kotlin.jvm.internal.Intrinsics;

public final class LatLng2 {
    public final double lat;
    public final double lng;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LatLng2)) {
            return false;
        }
        LatLng2 latLng2 = (LatLng2) object;
        if (Double.compare(this.lat, latLng2.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, latLng2.lng) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long iDoubleToLongBits = Double.doubleToLongBits(this.lat);
        // Uses the same 64-to-32-bit fold as Double.hashCode, combined as lat hash times 31 plus
        // lng hash. A lat and lng of 0.0 hash to 0, while -0.0 has only the sign bit set and folds
        // to Integer.MIN_VALUE, matching equals, which also treats the two zeros as different.
        int i = (((int) (iDoubleToLongBits ^ (iDoubleToLongBits >>> 32))) * 31) + ((int) (Double.doubleToLongBits(this.lng) ^ (Double.doubleToLongBits(this.lng) >>> 32)));
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LatLng(lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(')');
        return builder.toString();
    }
}
