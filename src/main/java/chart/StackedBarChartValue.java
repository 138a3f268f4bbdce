/*
 * Immutable named float value held in StackedBarChartEntry lists, whose name must be non-null.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class StackedBarChartValue {

    public final String name;
    public final float value;

    public StackedBarChartValue(String name, float value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackedBarChartValue)) {
            return false;
        }
        StackedBarChartValue stackedBarChartValue = (StackedBarChartValue) obj;
        if (!Intrinsics.areEqual(this.name, stackedBarChartValue.name)) {
            return false;
        }
        // Boxed Float equality compares bit patterns, so NaN matches NaN while 0.0f does not match
        // -0.0f.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.value), (Object) Float.valueOf(stackedBarChartValue.value))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The name hash times 31 plus the float bits; name "a" (97) with value 1.0f (1065353216)
        // gives 3007 + 1065353216 = 1065356223.
        return Float.floatToIntBits(this.value) + (this.name.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StackedBarChartValue(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
