/*
 * Holds an id, a participationId, a goalId, a date string, an int doneTypeId and a long createTS.
 * Every field decides equality, hash and text form. All four strings are required, and createTS is
 * the only field that can be reassigned after construction.
 */
package goal.cache;

import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaSyncItem {

    public final String id;

    public final String participationId;

    public final String goalId;

    public final String date;

    public final int doneTypeId;

    /**
     * createTS is the one non-final field. Because it is part of equals and hashCode, assigning it
     * changes both results, including for an instance already held in a hash-based set or map.
     */
    public long createTS;

    /**
     * All four strings are null-checked before assignment. doneTypeId and createTS are primitives
     * and need no check.
     */
    public DrameNiaSyncItem(String id, String participationId, String goalId, String date, int doneTypeId, long createTS) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(participationId, "participationId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.participationId = participationId;
        this.goalId = goalId;
        this.date = date;
        this.doneTypeId = doneTypeId;
        this.createTS = createTS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaSyncItem)) {
            return false;
        }
        DrameNiaSyncItem drameNiaSyncItem = (DrameNiaSyncItem) obj;
        if (!Intrinsics.areEqual(this.id, drameNiaSyncItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participationId, drameNiaSyncItem.participationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, drameNiaSyncItem.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, drameNiaSyncItem.date)) {
            return false;
        }
        if (this.doneTypeId != drameNiaSyncItem.doneTypeId) {
            return false;
        }
        if (this.createTS != drameNiaSyncItem.createTS) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The five fields before createTS are folded in declaration order, with a multiplication
        // by 31 after each one, so the order of fields changes the result.
        int hash = ((((this.id.hashCode() * 31 + this.participationId.hashCode()) * 31 + this.goalId.hashCode()) * 31 + this.date.hashCode()) * 31 + this.doneTypeId) * 31;
        long timestamp = this.createTS;
        // The long is folded to an int by XOR-ing its high and low 32-bit halves. For createTS =
        // 4294967296 (1L << 32), the halves are 1 and 0, which gives 1.
        return hash + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaSyncItem(id=");
        sb.append(this.id);
        sb.append(", participationId=");
        sb.append(this.participationId);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", doneTypeId=");
        sb.append(this.doneTypeId);
        sb.append(", createTS=");
        sb.append(this.createTS);
        sb.append(')');
        return sb.toString();
    }
}
