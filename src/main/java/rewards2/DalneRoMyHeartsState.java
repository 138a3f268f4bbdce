/*
 * Immutable state holding an optional list of DalneRoUIMyHearts entries and an optional count
 * text. Both fields default to null, and equality and hashing depend on both of them.
 */
package rewards2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import text.ToStringHelper;

public final class DalneRoMyHeartsState {
    public final List<DalneRoUIMyHearts> hearts;

    public final String heartCount;

    public DalneRoMyHeartsState(List<DalneRoUIMyHearts> list, String str) {
        this.hearts = list;
        this.heartCount = str;
    }

    // Default-arguments constructor; every default is null, so the arguments are not used
    public DalneRoMyHeartsState(List list, String str, int mask) {
        this.hearts = null;
        this.heartCount = null;
    }

    public DalneRoMyHeartsState() {
        // Mask 3 marks both arguments as defaulted, which gives an instance with both fields null.
        this(null, null, 3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalneRoMyHeartsState)) {
            return false;
        }
        DalneRoMyHeartsState dalneRoMyHeartsState = (DalneRoMyHeartsState) obj;
        // areEqual treats two nulls as equal, so two default instances are equal; non-null lists
        // compare element by element.
        if (Intrinsics.areEqual(this.hearts, dalneRoMyHeartsState.hearts) && Intrinsics.areEqual(this.heartCount, dalneRoMyHeartsState.heartCount)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        List<DalneRoUIMyHearts> list = this.hearts;
        int countHash = 0;
        // The list hash is multiplied by 31 and the count hash is added; e.g. a null list with
        // count "a" gives 0*31+97 = 97, and both fields null give 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.heartCount;
        if (str != null) {
            countHash = str.hashCode();
        }
        return hashCode + countHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DalneRoMyHeartsState(hearts=");
        sb.append(this.hearts);
        sb.append(", heartCount=");
        return ToStringHelper.finish(sb, this.heartCount, ')');
    }
}
