/*
 * Holds the cached data for one chart as an immutable value: two int settings, optional historic
 * and reference values, a list of sections, the current value and its formatted text. Only
 * valueFormatted is checked for null; the boxed Doubles and the section list may be null. equals
 * compares every field. hashCode folds the same fields with 31 and passes the sections list
 * through HashCombiner partway along the chain.
 */
package app.cache3;

import java.util.List;


import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChart {
    public final int displayLabel;
    public final int comparisonValues;
    public final Double historicValue;
    public final Double referenceValue;
    public final List<CachedChartSection> sections;
    public final String valueFormatted;
    public final double value;

    /**
     * Arguments are stored by position: i to displayLabel, i2 to comparisonValues, d and d2 to
     * historicValue and referenceValue, and d3 to value. The list reference is kept as passed.
     */
    public CachedChart(int i, int i2, Double d, Double d2, List<CachedChartSection> list, String valueFormatted, double d3) {
        Intrinsics.checkNotNullParameter(valueFormatted, "valueFormatted");
        this.displayLabel = i;
        this.comparisonValues = i2;
        this.historicValue = d;
        this.referenceValue = d2;
        this.sections = list;
        this.valueFormatted = valueFormatted;
        this.value = d3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChart)) {
            return false;
        }
        CachedChart cachedChart = (CachedChart) obj;
        if (this.displayLabel != cachedChart.displayLabel) {
            return false;
        }
        if (this.comparisonValues != cachedChart.comparisonValues) {
            return false;
        }
        // The boxed Doubles are compared with Double.equals. Under it, NaN matches NaN and 0.0
        // does not match -0.0, and two nulls are equal.
        if (!Intrinsics.areEqual(this.historicValue, cachedChart.historicValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceValue, cachedChart.referenceValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, cachedChart.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueFormatted, cachedChart.valueFormatted)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0.
        // This keeps equals in line with the bit-based hash of value.
        if (Double.compare(this.value, cachedChart.value) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double d = this.historicValue;
        int hashCode = 0;
        int i = (((this.displayLabel * 31) + this.comparisonValues) * 31) + (d == null ? 0 : d.hashCode());
        Double d2 = this.referenceValue;
        if (d2 != null) {
            hashCode = d2.hashCode();
        }
        // The running hash is already multiplied for the sections slot; it goes with the list and
        // the multiplier 31 to HashCombiner.combineListHash. That result then takes valueFormatted
        // and, last, value.
        int iCombineHash = HashCombiner.combineListHash(this.sections, ((i * 31) + hashCode) * 31, 31);
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        // value hashes as its 64-bit pattern with the high half XORed into the low half, the same
        // as Double.hashCode. For example, 0.0 gives 0, while -0.0 has bits 0x8000000000000000 and
        // gives Integer.MIN_VALUE.
        return (iCombineHash + this.valueFormatted.hashCode()) * 31 + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CachedChart(anzeigeBeschriftung=");
        sb.append(this.displayLabel);
        sb.append(", anzeigeVergleichswerte=");
        sb.append(this.comparisonValues);
        sb.append(", historicValue=");
        sb.append(this.historicValue);
        sb.append(", referenceValue=");
        sb.append(this.referenceValue);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", valueFormatted=");
        sb.append(this.valueFormatted);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
