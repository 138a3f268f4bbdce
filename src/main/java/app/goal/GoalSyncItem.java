/*
 * One goal completion entry: its own id, the participation and goal it belongs to, a date string,
 * a Level2 done type and a creation timestamp. createTS is the only field that is not final, and
 * equals and hashCode both include it, so changing it while the item sits in a hash-based set or
 * map key changes its hash.
 */
package app.goal;

import kotlin.jvm.internal.Intrinsics;

public final class GoalSyncItem {
    public final String id;
    public final String participationId;
    public final String goalId;
    public final String date;
    public final Level2 doneType;
    public long createTS;

    /**
     * The four strings are null-checked; doneType is stored without a check.
     */
    public GoalSyncItem(String id, String participationId, String goalId, String date, Level2 doneType, long createTS) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(participationId, "participationId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.participationId = participationId;
        this.goalId = goalId;
        this.date = date;
        this.doneType = doneType;
        this.createTS = createTS;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalSyncItem)) {
            return false;
        }
        GoalSyncItem item = (GoalSyncItem) obj;
        return Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.participationId, item.participationId) && Intrinsics.areEqual(this.goalId, item.goalId) && Intrinsics.areEqual(this.date, item.date) && Intrinsics.areEqual(this.doneType, item.doneType) && this.createTS == item.createTS;
    }

    @Override
    public int hashCode() {
        // Folds id, participationId, goalId and date with the factor 31, adds doneType's hash,
        // multiplies by 31 and finally adds Long.hashCode(createTS), which XORs the high and low
        // 32 bits of the timestamp.
        return Long.hashCode(this.createTS) + ((this.doneType.hashCode() + (((this.id.hashCode() * 31 + this.participationId.hashCode()) * 31 + this.goalId.hashCode()) * 31 + this.date.hashCode()) * 31) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalSyncItem(id=");
        builder.append(this.id);
        builder.append(", participationId=");
        builder.append(this.participationId);
        builder.append(", goalId=");
        builder.append(this.goalId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", doneType=");
        builder.append(this.doneType);
        builder.append(", createTS=");
        builder.append(this.createTS);
        builder.append(')');
        return builder.toString();
    }
}
