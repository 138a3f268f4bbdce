/*
 * Describes one section of a cached chart as an immutable value: a formula valuation, high and low
 * bounds both as doubles and as preformatted text, a width, a label and a list of labels. No
 * constructor argument is checked, so any of the four reference fields may be null. equals treats
 * null as matching null, hashCode counts it as 0, and toString prints it as null. All three walk
 * the eight fields in declaration order.
 */
package app.cache3;

import java.util.List;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChartSection {
    public final double formulaValuation;
    public final double high;
    public final String highFormatted;
    public final double low;
    public final String lowFormatted;
    public final double width;
    public final String label;
    public final List<String> labels;

    /**
     * Arguments are stored by position: d to formulaValuation, d2 to high, str to highFormatted,
     * d3 to low, str2 to lowFormatted, d4 to width, str3 to label and list to labels. The list
     * reference is stored without copying.
     */
    public CachedChartSection(double d, double d2, String str, double d3, String str2, double d4, String str3, List<String> list) {
        this.formulaValuation = d;
        this.high = d2;
        this.highFormatted = str;
        this.low = d3;
        this.lowFormatted = str2;
        this.width = d4;
        this.label = str3;
        this.labels = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChartSection)) {
            return false;
        }
        CachedChartSection cachedChartSection = (CachedChartSection) obj;
        // Each double is compared with Double.compare, so NaN matches NaN and 0.0 does not match
        // -0.0. This mirrors how hashCode turns each double into its bit pattern.
        if (Double.compare(this.formulaValuation, cachedChartSection.formulaValuation) != 0) {
            return false;
        }
        if (Double.compare(this.high, cachedChartSection.high) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highFormatted, cachedChartSection.highFormatted)) {
            return false;
        }
        if (Double.compare(this.low, cachedChartSection.low) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowFormatted, cachedChartSection.lowFormatted)) {
            return false;
        }
        if (Double.compare(this.width, cachedChartSection.width) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cachedChartSection.label)) {
            return false;
        }
        // List equality checks elements pairwise in order. The same labels in a different order
        // make two sections unequal.
        if (!Intrinsics.areEqual(this.labels, cachedChartSection.labels)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each double enters as (int)(bits ^ (bits >>> 32)) of its raw bit pattern. For example,
        // 1.0 has bits 0x3FF0000000000000 and contributes 0x3FF00000 before the multiplication by
        // 31.
        long jDoubleToLongBits = Double.doubleToLongBits(this.formulaValuation);
        int i = ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.high);
        int i2 = (i + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)))) * 31;
        String str = this.highFormatted;
        int hashCode = 0;
        int iHashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        long jDoubleToLongBits3 = Double.doubleToLongBits(this.low);
        int i3 = (iHashCode + ((int) (jDoubleToLongBits3 ^ (jDoubleToLongBits3 >>> 32)))) * 31;
        String str2 = this.lowFormatted;
        int iHashCode2 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        long jDoubleToLongBits4 = Double.doubleToLongBits(this.width);
        int i4 = (iHashCode2 + ((int) (jDoubleToLongBits4 ^ (jDoubleToLongBits4 >>> 32)))) * 31;
        String str3 = this.label;
        int iHashCode3 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<String> list = this.labels;
        // labels is the last field, so its hash is added without a final multiplication; a null
        // list adds 0.
        if (list != null) {
            hashCode = list.hashCode();
        }
        return iHashCode3 + hashCode;
    }

    public String toString() {
        StringBuilder sbStart = new StringBuilder("CachedChartSection(formelBewertung=");
        sbStart.append(this.formulaValuation);
        sbStart.append(", high=");
        sbStart.append(this.high);
        sbStart.append(", highFormatted=");
        sbStart.append((Object) this.highFormatted);
        sbStart.append(", low=");
        sbStart.append(this.low);
        sbStart.append(", lowFormatted=");
        sbStart.append((Object) this.lowFormatted);
        sbStart.append(", width=");
        sbStart.append(this.width);
        sbStart.append(", label=");
        sbStart.append((Object) this.label);
        sbStart.append(", labels=");
        // The list and the closing parenthesis are passed to ToStringHelper.appendValue, and the
        // string it returns is the result.
        return ToStringHelper.appendValue(sbStart, this.labels, ')');
    }
}
