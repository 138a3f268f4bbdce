/*
 * Groups the statistics shown for one goal: a map from strings to booleans, future planned days as
 * one string, achieved and planned totals, longest and current series, a start string and the Goal
 * itself. equals, hashCode and toString each use all eight fields, so two bundles match only when
 * every value, including the map's entries, matches.
 */
package app.goal;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GoalStatisticBundle {
    public final HashMap<String, Boolean> goalStatisticsItem;
    public final String futurePlannedDays;
    public final int totalAchieved;
    public final int totalPlanned;
    public final int longestSeries;
    public final int currentSeries;
    public final String startedString;
    public final Goal goal;

    /**
     * Stores the arguments without checks or copies, so the HashMap stays shared with the caller
     * and later changes to it show up in equals, hashCode and toString.
     */
    public GoalStatisticBundle(HashMap<String, Boolean> goalStatisticsItem, String futurePlannedDays, int totalAchieved, int totalPlanned, int longestSeries, int currentSeries, String startedString, Goal goal) {
        this.goalStatisticsItem = goalStatisticsItem;
        this.futurePlannedDays = futurePlannedDays;
        this.totalAchieved = totalAchieved;
        this.totalPlanned = totalPlanned;
        this.longestSeries = longestSeries;
        this.currentSeries = currentSeries;
        this.startedString = startedString;
        this.goal = goal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GoalStatisticBundle)) {
            return false;
        }
        GoalStatisticBundle bundle = (GoalStatisticBundle) o;
        return Intrinsics.areEqual(goalStatisticsItem, bundle.goalStatisticsItem) && Intrinsics.areEqual(futurePlannedDays, bundle.futurePlannedDays) && totalAchieved == bundle.totalAchieved && totalPlanned == bundle.totalPlanned && longestSeries == bundle.longestSeries && currentSeries == bundle.currentSeries && Intrinsics.areEqual(startedString, bundle.startedString) && Intrinsics.areEqual(goal, bundle.goal);
    }

    @Override
    public int hashCode() {
        // Folds the fields from goalStatisticsItem through startedString with the factor 31, then
        // adds goal's hash last, so goal is the final term even though it is declared last and
        // compared last in equals.
        return goal.hashCode() + ((((((((goalStatisticsItem.hashCode() * 31 + futurePlannedDays.hashCode()) * 31 + totalAchieved) * 31) + totalPlanned) * 31) + longestSeries) * 31 + currentSeries) * 31 + startedString.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("GoalStatisticBundle(goalStatisticsItem=").append(goalStatisticsItem).append(", futurePlannedDays=").append(futurePlannedDays).append(", totalAchieved=").append(totalAchieved).append(", totalPlanned=").append(totalPlanned).append(", longestSeries=").append(longestSeries).append(", currentSeries=").append(currentSeries).append(", startedString=").append(startedString).append(", goal=").append(goal).append(')');
        return append.toString();
    }
}
