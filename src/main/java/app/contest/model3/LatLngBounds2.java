/*
 * Immutable rectangle given by two LatLng2 corners; two bounds are equal when both corners are
 * equal.
 */
package app.contest.model3;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngBounds2 {
    public final LatLng2 northWest;
    public final LatLng2 southEast;

    /**
     * The constructor takes southEast first and northWest second, the reverse of the field
     * declarations. Swapping the arguments still compiles but gives a box with its corners
     * exchanged, which equals and hashCode treat as a different value.
     */
    public LatLngBounds2(LatLng2 southEast, LatLng2 northWest) {
        this.southEast = southEast;
        this.northWest = northWest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngBounds2)) {
            return false;
        }
        LatLngBounds2 latLngBounds2 = (LatLngBounds2) obj;
        if (!Intrinsics.areEqual(this.southEast, latLngBounds2.southEast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.northWest, latLngBounds2.northWest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as the southEast hash times 31 plus the northWest hash.
        return this.northWest.hashCode() + (this.southEast.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LatLngBounds(southEast=");
        builder.append(this.southEast);
        builder.append(", northWest=");
        builder.append(this.northWest);
        builder.append(')');
        return builder.toString();
    }
}
