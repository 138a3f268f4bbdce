/*
 * Pairs a Goal with its figures for one date: the total achieved count, the participation for that
 * date, whether it is done for the day, whether it is currently set, and the current series.
 * equals, hashCode and toString each use all six fields; participationForDate is the only field
 * treated as nullable when hashing.
 */
package app.goal;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GoalWithStatistic {
    public final Goal goal;
    public final int totalAchieved;
    public final GoalParticipation participationForDate;
    public final boolean doneForDay;
    public final boolean currentlySet;
    public final int currentSeries;

    /**
     * Nothing is validated or copied; the goal and participation references are kept as passed.
     */
    public GoalWithStatistic(Goal goal, int totalAchieved, GoalParticipation participationForDate, boolean doneForDay, boolean currentlySet, int currentSeries) {
        this.goal = goal;
        this.totalAchieved = totalAchieved;
        this.participationForDate = participationForDate;
        this.doneForDay = doneForDay;
        this.currentlySet = currentlySet;
        this.currentSeries = currentSeries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalWithStatistic)) {
            return false;
        }
        GoalWithStatistic statistic = (GoalWithStatistic) obj;
        return Intrinsics.areEqual(this.goal, statistic.goal) && this.totalAchieved == statistic.totalAchieved && Intrinsics.areEqual(this.participationForDate, statistic.participationForDate) && this.doneForDay == statistic.doneForDay && this.currentlySet == statistic.currentlySet && this.currentSeries == statistic.currentSeries;
    }

    @Override
    public int hashCode() {
        int goalHash = (this.goal.hashCode() * 31 + this.totalAchieved) * 31;
        GoalParticipation participation = this.participationForDate;
        // A null participation adds 0 at this step, the same as areEqual treating two nulls as
        // equal.
        int participationHash = (goalHash + (participation == null ? 0 : participation.hashCode())) * 31;
        // Booleans enter as 1 or 0; for an item done but not set, this step adds 1 and the next
        // adds 0 before the final times 31 plus currentSeries.
        int done = this.doneForDay ? 1 : 0;
        int doneHash = (participationHash + done) * 31;
        int set = this.currentlySet ? 1 : 0;
        return (doneHash + set) * 31 + this.currentSeries;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalWithStatistic(goal=");
        builder.append(this.goal);
        builder.append(", totalAchieved=");
        builder.append(this.totalAchieved);
        builder.append(", participationForDate=");
        builder.append(this.participationForDate);
        builder.append(", doneForDay=");
        builder.append(this.doneForDay);
        builder.append(", currentlySet=");
        builder.append(this.currentlySet);
        builder.append(", currentSeries=");
        // Here StringUtils.finish receives the int currentSeries and the closing parenthesis and
        // produces the returned text.
        return StringUtils.finish(builder, this.currentSeries, ')');
    }
}
