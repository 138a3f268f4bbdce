/*
 * Holds one cached table row as an immutable value: a paragraphId, a required row value as text,
 * low and high bounds as text, an int valuation, a unit, a label and an abbreviation. Only
 * tableRowValue is checked for null in the constructor and hashed directly; the other six string
 * fields may be null. equals, hashCode and toString walk the fields in declaration order.
 */
package app.cache3;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTableRow {
    public final String paragraphId;
    public final String tableRowValue;
    public final String low;
    public final String high;
    public final int tableRowValuation;
    public final String unit;
    public final String label;
    public final String abbreviation;

    /**
     * Arguments are stored by position: str to paragraphId, str2 to low, str3 to high, str4 to
     * unit, str5 to label and str6 to abbreviation. low and high stay strings and are never
     * parsed, so they are compared as text.
     */
    public CachedTableRow(String str, String tableRowValue, String str2, String str3, int tableRowValuation, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(tableRowValue, "tableRowValue");
        this.paragraphId = str;
        this.tableRowValue = tableRowValue;
        this.low = str2;
        this.high = str3;
        this.tableRowValuation = tableRowValuation;
        this.unit = str4;
        this.label = str5;
        this.abbreviation = str6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedTableRow)) {
            return false;
        }
        CachedTableRow cachedTableRow = (CachedTableRow) obj;
        // paragraphId takes part in equality, so identical row content under a different
        // paragraphId is a different row.
        if (!Intrinsics.areEqual(this.paragraphId, cachedTableRow.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableRowValue, cachedTableRow.tableRowValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.low, cachedTableRow.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high, cachedTableRow.high)) {
            return false;
        }
        if (this.tableRowValuation != cachedTableRow.tableRowValuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, cachedTableRow.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cachedTableRow.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abbreviation, cachedTableRow.abbreviation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.paragraphId;
        // A null paragraphId adds 0, so the chain then starts from tableRowValue.hashCode() alone.
        int iCombineHash = (((str == null ? 0 : str.hashCode()) * 31) + this.tableRowValue.hashCode()) * 31;
        String str2 = this.low;
        int hashCode = (iCombineHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.high;
        // tableRowValuation enters raw and is then multiplied by 31 three times, once for each of
        // unit, label and abbreviation. A change of one in it shifts the hash by 29791, modulo int
        // overflow.
        int iHashCode = (((hashCode + (str3 == null ? 0 : str3.hashCode())) * 31) + this.tableRowValuation) * 31;
        String str4 = this.unit;
        int iHashCode2 = (iHashCode + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.label;
        int iHashCode3 = (iHashCode2 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.abbreviation;
        // abbreviation is the last field and is added without a multiplication; the null branch
        // adds 0.
        if (str6 != null) {
            return iHashCode3 + str6.hashCode();
        }
        return iHashCode3 + 0;
    }

    public String toString() {
        StringBuilder sbStart = new StringBuilder("CachedTableRow(paragraphId=");
        sbStart.append((Object) this.paragraphId);
        sbStart.append(", tableRowValue=");
        sbStart.append(this.tableRowValue);
        sbStart.append(", low=");
        sbStart.append((Object) this.low);
        sbStart.append(", high=");
        sbStart.append((Object) this.high);
        sbStart.append(", tableRowValuation=");
        sbStart.append(this.tableRowValuation);
        sbStart.append(", unit=");
        sbStart.append((Object) this.unit);
        sbStart.append(", label=");
        sbStart.append((Object) this.label);
        sbStart.append(", abbreviation=");
        // The last field and the closing parenthesis are passed to ToStringHelper.appendValue, and
        // the string it returns is the result.
        return ToStringHelper.appendValue(sbStart, this.abbreviation, ')');
    }
}
