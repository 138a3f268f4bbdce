/*
 * Holds the immutable data for one chart: two integer settings, optional historic and reference
 * values, a list of ChartSection entries, and the main value both as a double and as preformatted
 * text. The constructor null-checks only valueFormatted. equals, hashCode and toString each use
 * all seven fields in the same order.
 */
package app.model;

import hashing.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Chart {
    public final int displayLabel;
    public final int comparisonValues;

    @Nullable
    public final Double historicValue;

    @Nullable
    public final Double referenceValue;

    @NotNull
    public final List<ChartSection> sections;

    @NotNull
    public final String valueFormatted;
    /**
     * Kept next to valueFormatted, but nothing here keeps the two in step. A caller that changes
     * one must supply a matching other.
     */
    public final double value;

    public Chart(int displayLabel, int comparisonValues, @Nullable Double historicValue, @Nullable Double referenceValue, @NotNull List<ChartSection> sections, @NotNull String valueFormatted, double value) {
        Intrinsics.checkNotNullParameter(valueFormatted, "valueFormatted");
        this.displayLabel = displayLabel;
        this.comparisonValues = comparisonValues;
        this.historicValue = historicValue;
        this.referenceValue = referenceValue;
        this.sections = sections;
        this.valueFormatted = valueFormatted;
        this.value = value;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chart)) {
            return false;
        }
        Chart chart = (Chart) other;
        if (this.displayLabel != chart.displayLabel) {
            return false;
        }
        if (this.comparisonValues != chart.comparisonValues) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historicValue, chart.historicValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceValue, chart.referenceValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, chart.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueFormatted, chart.valueFormatted)) {
            return false;
        }
        // Boxing into Double makes the comparison use Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0. The int fields above use == instead.
        return Intrinsics.areEqual(Double.valueOf(this.value), Double.valueOf(chart.value));
    }

    public final int hashCode() {
        int result = (this.displayLabel * 31 + this.comparisonValues) * 31;
        Double historicValue = this.historicValue;
        result = (result + (historicValue == null ? 0 : historicValue.hashCode())) * 31;
        Double referenceValue = this.referenceValue;
        result = (result + (referenceValue != null ? referenceValue.hashCode() : 0)) * 31;
        // The sections list is folded in by HashCombiner.combine with the running value and 31.
        result = HashCombiner.combine(this.sections, result, 31);
        result = (result + this.valueFormatted.hashCode()) * 31;
        // Folds the 64 bits to 32 by XOR-ing the upper half into the lower, which is the value
        // Double.hashCode gives. For example, 1.0 has bits 0x3FF0000000000000, which fold to
        // 0x3FF00000.
        long valueBits = Double.doubleToLongBits(this.value);
        return result + (int) (valueBits ^ valueBits >>> 32);
    }

    @NotNull
    public final String toString() {
        // The labels printed for displayLabel and comparisonValues differ from the field names, so
        // a search of printed output by field name will not find them.
        StringBuilder builder = new StringBuilder("Chart(anzeigeBeschriftung=");
        builder.append(this.displayLabel);
        builder.append(", anzeigeVergleichswerte=");
        builder.append(this.comparisonValues);
        builder.append(", historicValue=");
        builder.append(this.historicValue);
        builder.append(", referenceValue=");
        builder.append(this.referenceValue);
        builder.append(", sections=");
        builder.append(this.sections);
        builder.append(", valueFormatted=");
        builder.append(this.valueFormatted);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
