/*
 * Immutable data point pairing an int value with a required date label string, with value-based
 * equality, hashing and text form.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingEntry {
    public final int value;
    public final String dateLabel;

    public TrackingEntry(int value, String dateLabel) {
        // dateLabel must be non-null; it is kept as given, with no parsing or format check.
        Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
        this.value = value;
        this.dateLabel = dateLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingEntry)) {
            return false;
        }
        TrackingEntry otherEntry = (TrackingEntry) other;
        if (this.value != otherEntry.value) {
            return false;
        }
        return Intrinsics.areEqual(this.dateLabel, otherEntry.dateLabel);
    }

    @Override
    public int hashCode() {
        int result = this.value;
        // Example: value 3 with label "a" (hash 97) gives 3 * 31 + 97 = 190.
        return (result * 31) + this.dateLabel.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackingEntry(value=").append(this.value);
        builder.append(", dateLabel=").append(this.dateLabel).append(')');
        return builder.toString();
    }
}
