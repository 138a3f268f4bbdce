/*
 * Groups one week's points record with the list of tasks completed in it. Unlike the neighbouring
 * types, both fields are public and non-final, so equals and hashCode reflect whatever they hold
 * at call time, and hashCode needs both to be non-null.
 */
package app.cache.weekly;

import java.util.List;
import java.util.Objects;

public final class CachedWeeklyPointsWithCompletedTask {

    /**
     * Changing either field after the object is stored in a hash-based collection changes its hash
     * and makes it unfindable there.
     */
    public CachedWeeklyPoints roomWeeklyPointsFull;

    public List<CachedCompletedTask> cachedCompletedTask;

    public CachedWeeklyPointsWithCompletedTask(CachedWeeklyPoints roomWeeklyPointsFull, List<CachedCompletedTask> cachedCompletedTask) {
        this.roomWeeklyPointsFull = roomWeeklyPointsFull;
        this.cachedCompletedTask = cachedCompletedTask;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedWeeklyPointsWithCompletedTask)) return false;
        CachedWeeklyPointsWithCompletedTask o = (CachedWeeklyPointsWithCompletedTask) other;

        if (!Objects.equals(this.roomWeeklyPointsFull, o.roomWeeklyPointsFull)) return false;
        // List equality goes element by element in order, so the same tasks in a different order
        // make the objects unequal.
        if (!Objects.equals(this.cachedCompletedTask, o.cachedCompletedTask)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = roomWeeklyPointsFull.hashCode() * 31;
        result += cachedCompletedTask.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedWeeklyPointsWithCompletedTask(roomWeeklyPointsFull=");
        sb.append(roomWeeklyPointsFull);
        sb.append(", cachedCompletedTask=");
        sb.append(cachedCompletedTask);
        sb.append(')');
        return sb.toString();
    }
}
