/*
 * Immutable record of one completed task, tied by weeklyPointsId to the weekly points record it
 * belongs to; equality and hashing both use the two fields.
 */
package app.cache.weekly;

import java.util.Objects;

public final class CachedCompletedTask {

    public final int taskId;
    public final String weeklyPointsId;

    public CachedCompletedTask(int taskId, String weeklyPointsId) {
        this.taskId = taskId;
        this.weeklyPointsId = weeklyPointsId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedCompletedTask)) return false;
        CachedCompletedTask o = (CachedCompletedTask) other;

        if (this.taskId != o.taskId) return false;
        if (!Objects.equals(this.weeklyPointsId, o.weeklyPointsId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes taskId times 31 plus the week id's hash, so taskId 3 contributes 93 before that
        // hash is added. weeklyPointsId must be non-null here or this throws NullPointerException,
        // although equals accepts null.
        int result = Integer.hashCode(taskId) * 31;
        result += weeklyPointsId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedCompletedTask(taskId=");
        sb.append(taskId);
        sb.append(", weeklyPointsId=");
        sb.append(weeklyPointsId);
        sb.append(')');
        return sb.toString();
    }
}
