/*
 * Immutable payload describing one task action to post. No argument is null-checked, so
 * badgeTypeId, referenceId and details may each be null. equals compares all five fields, using
 * null-safe comparison for the references. hashCode combines the same fields with multiplier 31,
 * so equal posts get equal hashes, and toString lists every field.
 */
package app.task.model;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data sent when posting a task action.
 */
public final class TaskPost {

    public final int actionTypeId;
    public final Integer badgeTypeId;
    public final String referenceId;
    public final int taskId;
    public final String details;

    public TaskPost(int actionTypeId, Integer badgeTypeId, String referenceId, int taskId,
                    String details) {
        super();
        this.actionTypeId = actionTypeId;
        this.badgeTypeId = badgeTypeId;
        this.referenceId = referenceId;
        this.taskId = taskId;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskPost)) return false;
        final TaskPost castOther = (TaskPost) other;
        if (this.actionTypeId != castOther.actionTypeId) return false;
        // The boxed badgeTypeId is compared through equals, so two separate Integer objects
        // holding the same number are equal.
        if (!Intrinsics.areEqual(this.badgeTypeId, castOther.badgeTypeId)) return false;
        if (!Intrinsics.areEqual(this.referenceId, castOther.referenceId)) return false;
        if (this.taskId != castOther.taskId) return false;
        if (!Intrinsics.areEqual(this.details, castOther.details)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with actionTypeId, with null references adding 0. Example: actionTypeId 1, taskId
        // 3 and the rest null give 1, 31, 961, 29794, then 923614.
        int result = this.actionTypeId;
        result = 31 * result + (this.badgeTypeId == null ? 0 : this.badgeTypeId.hashCode());
        result = 31 * result + (this.referenceId == null ? 0
                : this.referenceId.hashCode());
        result = 31 * result + this.taskId;
        result = 31 * result + (this.details == null ? 0 : this.details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // details and the closing ')' are handed to ToStringHelper.finish to complete the text.
        return ToStringHelper.finish(new StringBuilder("TaskPost(actionTypeId=")
            .append(this.actionTypeId).append(", badgeTypeId=").append(this.badgeTypeId)
            .append(", referenceId=").append(this.referenceId).append(", taskId=")
            .append(this.taskId).append(", details="), this.details, ')');
    }
}
