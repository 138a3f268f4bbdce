/*
 * Aggregated statistics across goals: planned and achieved totals, a start string, longest and
 * current series, and a list of future planned days. equals, hashCode and toString each use all
 * six fields; the list is compared with List.equals, so the same days in a different order make
 * two instances unequal.
 */
package app.goal;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

import java.util.List;

public final class GoalsStatistics {
    public final int totalPlanned;
    public final int totalAchieved;
    public final String startedString;
    public final int longestSeries;
    public final int currentSeries;
    public final List<String> futurePlannedDays;

    /**
     * The list reference is stored as given, so later changes by the caller affect equality and
     * hashing.
     */
    public GoalsStatistics(int totalPlanned, int totalAchieved, String startedString, int longestSeries, int currentSeries, List<String> futurePlannedDays) {
        this.totalPlanned = totalPlanned;
        this.totalAchieved = totalAchieved;
        this.startedString = startedString;
        this.longestSeries = longestSeries;
        this.currentSeries = currentSeries;
        this.futurePlannedDays = futurePlannedDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsStatistics)) {
            return false;
        }
        GoalsStatistics stats = (GoalsStatistics) obj;
        return this.totalPlanned == stats.totalPlanned && this.totalAchieved == stats.totalAchieved && Intrinsics.areEqual(this.startedString, stats.startedString) && this.longestSeries == stats.longestSeries && this.currentSeries == stats.currentSeries && Intrinsics.areEqual(this.futurePlannedDays, stats.futurePlannedDays);
    }

    @Override
    public int hashCode() {
        int totalsHash = (this.totalPlanned * 31 + this.totalAchieved) * 31;
        // Example with totalPlanned 2 and totalAchieved 1: totalsHash is (2 * 31 + 1) * 31 = 1953,
        // then startedString, longestSeries and currentSeries are each folded in with the factor
        // 31 before the list's hash is added.
        int seriesHash = (((totalsHash + this.startedString.hashCode()) * 31 + this.longestSeries) * 31 + this.currentSeries) * 31;
        return this.futurePlannedDays.hashCode() + seriesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalsStatistics(totalPlanned=");
        builder.append(this.totalPlanned);
        builder.append(", totalAchieved=");
        builder.append(this.totalAchieved);
        builder.append(", startedString=");
        builder.append(this.startedString);
        builder.append(", longestSeries=");
        builder.append(this.longestSeries);
        builder.append(", currentSeries=");
        builder.append(this.currentSeries);
        builder.append(", futurePlannedDays=");
        return ToStringHelper.finish(builder, this.futurePlannedDays, ')');
    }
}
