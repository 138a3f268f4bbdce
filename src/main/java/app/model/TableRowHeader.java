/*
 * Immutable value holding three header captions, with value-based equals and hashCode and a
 * readable toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TableRowHeader {
    public final String headerRowOne;
    public final String headerRowThree;
    public final String headerRowTwo;

    public TableRowHeader(String headerRowOne, String headerRowTwo, String headerRowThree) {
        this.headerRowOne = headerRowOne;
        this.headerRowTwo = headerRowTwo;
        this.headerRowThree = headerRowThree;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableRowHeader)) {
                return false;
            }
            TableRowHeader tableRowHeader = (TableRowHeader) obj;
            // Each caption is compared null-safely, in the order one, two, three.
            if (!Intrinsics.areEqual(this.headerRowOne, tableRowHeader.headerRowOne) || !Intrinsics.areEqual(this.headerRowTwo, tableRowHeader.headerRowTwo) || !Intrinsics.areEqual(this.headerRowThree, tableRowHeader.headerRowThree)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combined with the times-31 pattern; for example, captions "a", "b" and "c" give
        // (97*31+98)*31+99, which is 96354.
        return (((this.headerRowOne.hashCode() * 31) + this.headerRowTwo.hashCode()) * 31) + this.headerRowThree.hashCode();
    }

    @Override
    public String toString() {
        // The captions are printed in the order one, two, three, the same order equals and
        // hashCode use.
        StringBuilder sb = new StringBuilder("TableRowHeader(headerRowOne=");
        sb.append(this.headerRowOne);
        sb.append(", headerRowTwo=");
        sb.append(this.headerRowTwo);
        sb.append(", headerRowThree=");
        sb.append(this.headerRowThree);
        sb.append(')');
        return sb.toString();
    }
}
