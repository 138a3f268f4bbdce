/*
 * Immutable chart point that pairs an optional date-time string with a float value, with
 * value-based equality, hashing and text form.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class ChartEntry {

    public final String dateTime;
    public final float value;

    public ChartEntry(String dateTime, float value) {
        this.dateTime = dateTime;
        this.value = value;
    }

    /** A whole count (a day's steps) as the entry's value. */
    public ChartEntry(String dateTime, int value) {
        // Ints above 2^24 lose precision in the float, so 16777217 is stored as 16777216.
        this(dateTime, (float) value);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartEntry)) {
            return false;
        }
        ChartEntry chartEntry = (ChartEntry) obj;
        if (!Intrinsics.areEqual(this.dateTime, chartEntry.dateTime)) {
            return false;
        }
        // Boxed Float equality compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
        // differ; hashCode uses the same bits to stay consistent with it.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.value), (Object) Float.valueOf(chartEntry.value))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.dateTime;
        // A null dateTime contributes 0 before the float bits are added.
        return Float.floatToIntBits(this.value) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChartEntry(dateTime=");
        sb.append(this.dateTime);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
