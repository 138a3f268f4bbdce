/*
 * Holds one statistics period: its start date, chart entries and axis labels, plus four display
 * strings. equals and hashCode cover these seven constructor fields in the same order, so two
 * items built from the same data compare equal.
 */
package app.statistics;

import java.time.LocalDate;

import java.util.List;

import chart.ChartEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStatisticsItem {
    public final LocalDate startDate;
    public final List<ChartEntry> chartEntries;
    public final List<String> chartLabels;
    public final String average;
    public final String highestDay;
    public final String goalReached;
    public final String total;
    /** Whether this is the selected period, the one the pager shows; set by the view model, not part of equality. */
    public boolean selected;

    /**
     * The list references are stored without copying, so later changes to those lists show through
     * this item.
     */
    public ActivityStatisticsItem(LocalDate startDate, List<ChartEntry> chartEntries, List<String> chartLabels, String average, String highestDay, String goalReached, String total) {
        this.startDate = startDate;
        this.chartEntries = chartEntries;
        this.chartLabels = chartLabels;
        this.average = average;
        this.highestDay = highestDay;
        this.goalReached = goalReached;
        this.total = total;
    }

    public String toString() {
        // selected is left out of the printed form, so two items that differ only in selection
        // print the same.
        return "ActivityStatisticsItem(startDate=" + this.startDate + ", chartEntries=" + this.chartEntries + ", chartLabels=" + this.chartLabels + ", average=" + this.average + ", highestDay=" + this.highestDay + ", goalReached=" + this.goalReached + ", total=" + this.total + ')';
    }

    public int hashCode() {
        // The first three fields may be null and hash as 0. The four strings are hashed directly,
        // so they must be non-null when hashCode runs.
        int result = this.startDate == null ? 0 : this.startDate.hashCode();
        result = result * 31 + (this.chartEntries == null ? 0 : this.chartEntries.hashCode());
        result = result * 31 + (this.chartLabels == null ? 0 : this.chartLabels.hashCode());
        result = result * 31 + this.average.hashCode();
        result = result * 31 + this.highestDay.hashCode();
        result = result * 31 + this.goalReached.hashCode();
        result = result * 31 + this.total.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityStatisticsItem)) {
            return false;
        } else {
            ActivityStatisticsItem item = (ActivityStatisticsItem)other;
            if (!Intrinsics.areEqual(this.startDate, item.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chartEntries, item.chartEntries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chartLabels, item.chartLabels)) {
                return false;
            } else if (!Intrinsics.areEqual(this.average, item.average)) {
                return false;
            } else if (!Intrinsics.areEqual(this.highestDay, item.highestDay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalReached, item.goalReached)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.total, item.total);
            }
        }
    }
}
