/*
 * Immutable activity record made of a calendarDate string and five nullable Integer figures.
 * equals compares all six fields in declaration order with null-safe equality, hashCode folds the
 * same fields with a multiplier of 31, and toString lists each by name, so two items built from
 * equal values behave as equal keys in sets and maps.
 */
package garmin;

import kotlin.jvm.internal.Intrinsics;

public final class GarminActivityItem {

    /**
     * Every field is nullable, including calendarDate; the constructor stores each argument
     * without checks.
     */
    public final Integer bike;
    public final String calendarDate;
    public final Integer floors;
    public final Integer moderateIntensityDurationInSeconds;
    public final Integer steps;
    public final Integer vigorousIntensityDurationInSeconds;

    public GarminActivityItem(Integer bike, String calendarDate, Integer floors, Integer moderateIntensityDurationInSeconds, Integer steps, Integer vigorousIntensityDurationInSeconds) {
        this.bike = bike;
        this.calendarDate = calendarDate;
        this.floors = floors;
        this.moderateIntensityDurationInSeconds = moderateIntensityDurationInSeconds;
        this.steps = steps;
        this.vigorousIntensityDurationInSeconds = vigorousIntensityDurationInSeconds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarminActivityItem)) {
            return false;
        }
        
        GarminActivityItem garminActivityItem = (GarminActivityItem) obj;
        
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed
        // Integers compare by value, not identity.
        if (!Intrinsics.areEqual(this.bike, garminActivityItem.bike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarDate, garminActivityItem.calendarDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floors, garminActivityItem.floors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moderateIntensityDurationInSeconds, garminActivityItem.moderateIntensityDurationInSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, garminActivityItem.steps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vigorousIntensityDurationInSeconds, garminActivityItem.vigorousIntensityDurationInSeconds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer bike = this.bike;
        // Each step adds one field's hash, 0 for null, then multiplies by 31; e.g. bike 2 and
        // calendarDate null give 2*31 = 62, then (62 + 0)*31 = 1922 before floors is added.
        int result = (bike == null ? 0 : bike.hashCode()) * 31;
        String calendarDate = this.calendarDate;
        result = (result + (calendarDate == null ? 0 : calendarDate.hashCode())) * 31;
        Integer floors = this.floors;
        result = (result + (floors == null ? 0 : floors.hashCode())) * 31;
        Integer moderate = this.moderateIntensityDurationInSeconds;
        result = (result + (moderate == null ? 0 : moderate.hashCode())) * 31;
        Integer steps = this.steps;
        result = (result + (steps == null ? 0 : steps.hashCode())) * 31;
        Integer vigorous = this.vigorousIntensityDurationInSeconds;
        // The last field is added without a trailing multiply; int overflow wraps silently, which
        // is harmless for a hash.
        return result + (vigorous != null ? vigorous.hashCode() : 0);
    }

    public String toString() {
        // StringBuilder.append prints a null field as the text null, so missing values stay
        // visible in the output.
        StringBuilder sb = new StringBuilder("GarminActivityItem(bike=");
        sb.append(this.bike);
        sb.append(", calendarDate=");
        sb.append(this.calendarDate);
        sb.append(", floors=");
        sb.append(this.floors);
        sb.append(", moderateIntensityDurationInSeconds=");
        sb.append(this.moderateIntensityDurationInSeconds);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", vigorousIntensityDurationInSeconds=");
        sb.append(this.vigorousIntensityDurationInSeconds);
        sb.append(')');
        return sb.toString();
    }
}
