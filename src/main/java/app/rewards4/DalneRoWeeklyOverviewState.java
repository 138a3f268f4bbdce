/*
 * Immutable state for a weekly reward overview: the per-week entries plus the current points, the
 * level and the points still needed for the next level. copy builds changed instances from a
 * bitmask, and a no-argument constructor gives the empty state.
 */
package app.rewards4;

import text.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DalneRoWeeklyOverviewState {
    public final int currentLevel;
    public final int currentPoints;
    public final int pointsToNextLevel;
    public final List<DalneRoUiPoints> rewardPoints;

    public DalneRoWeeklyOverviewState(List<DalneRoUiPoints> rewardPoints, int currentPoints, int currentLevel, int pointsToNextLevel) {
        this.rewardPoints = rewardPoints;
        this.currentPoints = currentPoints;
        this.currentLevel = currentLevel;
        this.pointsToNextLevel = pointsToNextLevel;
    }

    /**
     * A set mask bit keeps the old value and ignores the argument: 1 rewardPoints, 2
     * currentPoints, 4 currentLevel, 8 pointsToNextLevel. Example: mask 14 with a new list
     * replaces only rewardPoints; mask 0 takes every argument.
     */
    public static DalneRoWeeklyOverviewState copy(DalneRoWeeklyOverviewState state, List list, int currentPoints, int currentLevel, int pointsToNextLevel, int mask) {
        List rewardPoints = (mask & 1) != 0 ? state.rewardPoints : list;
        int points = (mask & 2) != 0 ? state.currentPoints : currentPoints;
        int level = (mask & 4) != 0 ? state.currentLevel : currentLevel;
        int toNextLevel = (mask & 8) != 0 ? state.pointsToNextLevel : pointsToNextLevel;
        return new DalneRoWeeklyOverviewState(rewardPoints, points, level, toNextLevel);
    }

    // The mask selects which numbers fall back to 0; the list always starts out null.
    public DalneRoWeeklyOverviewState(List list, int currentPoints, int currentLevel, int pointsToNextLevel, int mask) {
        int points = (mask & 2) != 0 ? 0 : currentPoints;
        int level = (mask & 4) != 0 ? 0 : currentLevel;
        int toNextLevel = (mask & 8) != 0 ? 0 : pointsToNextLevel;
        this.rewardPoints = null;
        this.currentPoints = points;
        this.currentLevel = level;
        this.pointsToNextLevel = toNextLevel;
    }

    public DalneRoWeeklyOverviewState() {
        // Mask 15 gives a null list and all three numbers 0.
        this(null, 0, 0, 0, 15);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalneRoWeeklyOverviewState)) {
            return false;
        }
        DalneRoWeeklyOverviewState dalneRoWeeklyOverviewState = (DalneRoWeeklyOverviewState) obj;
        // The list is compared with areEqual, so two null lists match; the three ints must be
        // identical.
        return Intrinsics.areEqual(this.rewardPoints, dalneRoWeeklyOverviewState.rewardPoints) && this.currentPoints == dalneRoWeeklyOverviewState.currentPoints && this.currentLevel == dalneRoWeeklyOverviewState.currentLevel && this.pointsToNextLevel == dalneRoWeeklyOverviewState.pointsToNextLevel;
    }

    public final int hashCode() {
        List list = this.rewardPoints;
        // A null list hashes as 0, then each int is folded in with the 31 multiplier. Example:
        // null list, points 5, level 2 and next 10 give ((0·31 + 5)·31 + 2)·31 + 10 = 4877.
        return ((((((list == null ? 0 : list.hashCode()) * 31) + this.currentPoints) * 31) + this.currentLevel) * 31) + this.pointsToNextLevel;
    }

    public final String toString() {
        // The printed prefix reads DalneRoWeeklyPointsOverviewState, which differs from the class
        // name; text matching on logs must use this form.
        StringBuilder sb = new StringBuilder("DalneRoWeeklyPointsOverviewState(rewardPoints=");
        sb.append(this.rewardPoints);
        sb.append(", currentPoints=");
        sb.append(this.currentPoints);
        sb.append(", currentLevel=");
        sb.append(this.currentLevel);
        sb.append(", pointsToNextLevel=");
        return StringUtils.append(sb, this.pointsToNextLevel, ')');
    }
}
