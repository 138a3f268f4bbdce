/*
 * Immutable stacked-chart entry made of an optional date-time label and a required, ordered list
 * of named float values, compared and hashed by both.
 */
package chart;

import java.util.List;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StackedBarChartEntry {

    public final String dateTime;
    public final List<StackedBarChartValue> values;

    public StackedBarChartEntry(String dateTime, List<StackedBarChartValue> values) {
        // values must be non-null, while dateTime may be null.
        Intrinsics.checkNotNullParameter(values, "values");
        this.dateTime = dateTime;
        this.values = values;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackedBarChartEntry)) {
            return false;
        }
        StackedBarChartEntry stackedBarChartEntry = (StackedBarChartEntry) obj;
        if (!Intrinsics.areEqual(this.dateTime, stackedBarChartEntry.dateTime)) {
            return false;
        }
        // List equality is element-wise and ordered, so the same values in a different order
        // compare unequal.
        if (!Intrinsics.areEqual(this.values, stackedBarChartEntry.values)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The null branch equals the general formula with a date hash of 0, keeping hashing
        // consistent with equals. For example, a values hash of 5 gives 5 with a null dateTime and
        // 67 with a dateTime hash of 2.
        if (this.dateTime == null) {
            return this.values.hashCode();
        }
        return this.values.hashCode() + (this.dateTime.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StackedBarChartEntry(dateTime=");
        sb.append(this.dateTime);
        sb.append(", values=");
        return ToStringHelper.appendAndClose(sb, this.values, ')');
    }
}
