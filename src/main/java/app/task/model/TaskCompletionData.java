/*
 * Immutable record of one task completion, in which only id is required to be non-null. equals
 * compares all six fields null-safely, and hashCode folds the same six fields with multiplier 31,
 * so equal objects always get equal hashes. toString lists every field in declaration order.
 */
package app.task.model;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionData {
    public final String id;
    public final int taskId;
    public final String referenceId;
    public final Integer badgeTypeId;
    public final int weekNumber;
    public final String dateOfAchievement;

	public TaskCompletionData(String id, int taskId, String referenceId, Integer badgeTypeId, int weekNumber, String dateOfAchievement) {
		super();
        // id is the only reference that is checked, which lets hashCode call id.hashCode without a
        // null guard.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.taskId = taskId;
        this.referenceId = referenceId;
        this.badgeTypeId = badgeTypeId;
        this.weekNumber = weekNumber;
        this.dateOfAchievement = dateOfAchievement;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskCompletionData)) return false;
        final TaskCompletionData castOther = (TaskCompletionData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so boxed badge
        // ids compare by value.
        if (!Intrinsics.areEqual(this.id, castOther.id)) return false;
        if (this.taskId != castOther.taskId) return false;
        if (!Intrinsics.areEqual(this.referenceId, castOther.referenceId)) return false;
        if (!Intrinsics.areEqual(this.badgeTypeId, castOther.badgeTypeId)) return false;
        if (this.weekNumber != castOther.weekNumber) return false;
        if (!Intrinsics.areEqual(this.dateOfAchievement, castOther.dateOfAchievement)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97), taskId 2, weekNumber 0 and all else null give 97, 3009,
        // 93279, 2891649, 89641119, then 31 × 89641119 = 2778874689, which overflows int and wraps
        // to -1516092607; wrapping is normal for hashes.
        int result = this.id.hashCode();
        result = 31 * result + this.taskId;
        result = 31 * result + (this.referenceId == null ? 0
                : this.referenceId.hashCode());
        result = 31 * result + (this.badgeTypeId == null ? 0
                : this.badgeTypeId.hashCode());
        result = 31 * result + this.weekNumber;
        result = 31 * result + (this.dateOfAchievement == null ? 0
                : this.dateOfAchievement.hashCode());
        return result;
    }

	@Override
	public String toString() {
        // The last value and the closing ')' go to ToStringHelper.finish rather than being
        // appended here.
        return ToStringHelper.finish(new StringBuilder("TaskCompletionData(id=").append(this.id)
            .append(", taskId=").append(this.taskId).append(", referenceId=").append(this.referenceId)
            .append(", badgeTypeId=").append(this.badgeTypeId).append(", weekNumber=").append(this.weekNumber)
            .append(", dateOfAchievement="), this.dateOfAchievement, ')');
	}
}
