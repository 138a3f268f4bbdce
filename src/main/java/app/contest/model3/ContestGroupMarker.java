/*
 * Immutable value describing one contest group's map marker: the group name, summed steps and
 * length, a color string, the marker coordinates, an optional snippet, whether it is the user's
 * own group, and the coordinate before the position. Equality, hashing and the text form all cover
 * the same nine fields, so two markers built from identical values can stand in for each other as
 * map or set keys.
 */
package app.contest.model3;

import kotlin.jvm.internal.Intrinsics;

/**
 * ContestGroup marker with location and label information.
 */
public final class ContestGroupMarker {
    public final String color;
    public final String groupName;
    public final LatLng2 lastLatLngBeforePosition;
    public final int lengthSum;
    public final double positionLat;
    public final double positionLong;
    public final String snippet;
    public final int stepsSum;
    public final boolean isUserParticipationGroup;

    /**
     * Kotlin's parameter check rejects a null groupName or color by throwing before any field is
     * set; snippet and lastLatLngBeforePosition are stored as given, null included.
     */
    public ContestGroupMarker(String groupName, int stepsSum, int lengthSum, String color, double positionLat, double positionLong, String snippet, boolean isUserParticipationGroup, LatLng2 lastLatLngBeforePosition) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(color, "color");
        this.groupName = groupName;
        this.stepsSum = stepsSum;
        this.lengthSum = lengthSum;
        this.color = color;
        this.positionLat = positionLat;
        this.positionLong = positionLong;
        this.snippet = snippet;
        this.isUserParticipationGroup = isUserParticipationGroup;
        this.lastLatLngBeforePosition = lastLatLngBeforePosition;
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false. Coordinates
     * go through Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ; two
     * markers that differ only by positionLat 0.0 versus -0.0 are unequal, which matches the
     * bit-based double hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestGroupMarker)) {
            return false;
        }
        ContestGroupMarker contestGroupMarker = (ContestGroupMarker) obj;
        if (!Intrinsics.areEqual(this.groupName, contestGroupMarker.groupName)) {
            return false;
        }
        if (this.stepsSum != contestGroupMarker.stepsSum) {
            return false;
        }
        if (this.lengthSum != contestGroupMarker.lengthSum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, contestGroupMarker.color)) {
            return false;
        }
        if (Double.compare(this.positionLat, contestGroupMarker.positionLat) != 0) {
            return false;
        }
        if (Double.compare(this.positionLong, contestGroupMarker.positionLong) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, contestGroupMarker.snippet)) {
            return false;
        }
        if (this.isUserParticipationGroup != contestGroupMarker.isUserParticipationGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLatLngBeforePosition, contestGroupMarker.lastLatLngBeforePosition)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, each step multiplying the running value by 31 and
        // adding the next field's hash: groupName, stepsSum, lengthSum, color, positionLat,
        // positionLong, snippet (0 when null), the flag as 1 or 0, then lastLatLngBeforePosition.
        // Int overflow simply wraps.
        return this.lastLatLngBeforePosition.hashCode() + ((((Double.valueOf(this.positionLong).hashCode() + ((Double.valueOf(this.positionLat).hashCode() + ((this.lengthSum + ((this.stepsSum + (this.groupName.hashCode() * 31)) * 31)) * 31 + this.color.hashCode()) * 31) * 31)) * 31 + (this.snippet == null ? 0 : this.snippet.hashCode())) * 31 + (this.isUserParticipationGroup ? 1 : 0)) * 31);
    }

    /**
     * The printed prefix is ContestGroupMarkerInformation rather than the class name, which
     * matters when searching logs.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestGroupMarkerInformation(groupName=");
        builder.append(this.groupName);
        builder.append(", stepsSum=");
        builder.append(this.stepsSum);
        builder.append(", lengthSum=");
        builder.append(this.lengthSum);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", positionLat=");
        builder.append(this.positionLat);
        builder.append(", positionLong=");
        builder.append(this.positionLong);
        builder.append(", snippet=");
        builder.append(this.snippet);
        builder.append(", isUserParticipationGroup=");
        builder.append(this.isUserParticipationGroup);
        builder.append(", lastLatLngBeforePosition=");
        builder.append(this.lastLatLngBeforePosition);
        builder.append(')');
        return builder.toString();
    }
}
