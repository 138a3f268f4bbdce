/*
 * Immutable row of table data tied to a paragraph id: a value with its low and high bounds, a
 * unit, a label, an abbreviation and an int valuation. Every reference field may be null, and
 * equals, hashCode and toString all handle that without throwing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TableRow2 {
    public final String abbreviation;
    public final String high;
    public final String label;
    public final String low;
    public final String paragraphId;
    public final String unit;
    public final int valuation;
    public final String value;

    /**
     * No argument is checked, so any of the seven strings may be null.
     */
    public TableRow2(String paragraphId, String value, String low, String high, int valuation, String unit, String label, String abbreviation) {
        this.paragraphId = paragraphId;
        this.value = value;
        this.low = low;
        this.high = high;
        this.valuation = valuation;
        this.unit = unit;
        this.label = label;
        this.abbreviation = abbreviation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableRow2)) {
                return false;
            }
            TableRow2 row = (TableRow2) obj;
            // All fields must match; strings are compared null-safely and valuation by value.
            if (!Intrinsics.areEqual(this.paragraphId, row.paragraphId) || !Intrinsics.areEqual(this.value, row.value) || !Intrinsics.areEqual(this.low, row.low) || !Intrinsics.areEqual(this.high, row.high) || this.valuation != row.valuation || !Intrinsics.areEqual(this.unit, row.unit) || !Intrinsics.areEqual(this.label, row.label) || !Intrinsics.areEqual(this.abbreviation, row.abbreviation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String paragraphId = this.paragraphId;
        int abbreviationHash = 0;
        // Each null string adds 0, so with every string null and valuation 1 the fold gives 1
        // times 31 four times over, which is 29791, and the abbreviation adds nothing.
        int result = (((((((((((((paragraphId == null ? 0 : paragraphId.hashCode()) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + (this.low == null ? 0 : this.low.hashCode())) * 31) + (this.high == null ? 0 : this.high.hashCode())) * 31) + this.valuation) * 31) + (this.unit == null ? 0 : this.unit.hashCode())) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        String abbreviation = this.abbreviation;
        if (abbreviation != null) {
            abbreviationHash = abbreviation.hashCode();
        }
        return result + abbreviationHash;
    }

    @Override
    public String toString() {
        // Prints under the label TableRow( rather than the class name, listing the fields in
        // constructor order.
        StringBuilder sb = new StringBuilder("TableRow(paragraphId=");
        sb.append(this.paragraphId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", low=");
        sb.append(this.low);
        sb.append(", high=");
        sb.append(this.high);
        sb.append(", valuation=");
        sb.append(this.valuation);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", abbreviation=");
        sb.append(this.abbreviation);
        sb.append(')');
        return sb.toString();
    }
}
