/*
 * Immutable record of one logged sleep: a date, a start time, a log id, a type, several integer
 * minute counts, duration, efficiency and a nested SleepLevels. Four strings are null-checked in
 * the constructor; levels is not, yet hashCode dereferences it, so hashing requires non-null
 * levels. equals and hashCode walk all twelve fields in declaration order, comparing levels deeply
 * down to each sample and summary cycle.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class SleepLog {

    public final String dateOfSleep;
    public final int duration;
    public final int efficiency;
    public final SleepLevels levels;
    public final String logId;
    public final int minutesAfterWakeup;
    public final int minutesAsleep;
    public final int minutesAwake;
    public final int minutesToFallAsleep;
    public final String startTime;
    public final int timeInBed;
    public final String type;

    /**
     * Integer arguments are stored without range checks, so negative or inconsistent minute counts
     * pass through unchanged.
     */
    public SleepLog(String dateOfSleep, int duration, int efficiency, SleepLevels levels, String logId,
                    int minutesAfterWakeup, int minutesAsleep, int minutesAwake, int minutesToFallAsleep, String startTime,
                    int timeInBed, String type) {
        // A null dateOfSleep, logId, startTime or type throws before any field is set.
        Intrinsics.checkNotNullParameter(dateOfSleep, "dateOfSleep");
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dateOfSleep = dateOfSleep;
        this.duration = duration;
        this.efficiency = efficiency;
        // levels is stored unchecked and may be null here; equals copes with that through
        // areEqual.
        this.levels = levels;
        this.logId = logId;
        this.minutesAfterWakeup = minutesAfterWakeup;
        this.minutesAsleep = minutesAsleep;
        this.minutesAwake = minutesAwake;
        this.minutesToFallAsleep = minutesToFallAsleep;
        this.startTime = startTime;
        this.timeInBed = timeInBed;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepLog)) return false;
        SleepLog that = (SleepLog) other;

        // Every field takes part, so two logs with the same logId but any other difference are
        // unequal.
        if (!Intrinsics.areEqual(dateOfSleep, that.dateOfSleep)) return false;
        if (duration != that.duration) return false;
        if (efficiency != that.efficiency) return false;
        // Recurses into SleepLevels.equals, which compares the sample lists and the summary.
        if (!Intrinsics.areEqual(levels, that.levels)) return false;
        if (!Intrinsics.areEqual(logId, that.logId)) return false;
        if (minutesAfterWakeup != that.minutesAfterWakeup) return false;
        if (minutesAsleep != that.minutesAsleep) return false;
        if (minutesAwake != that.minutesAwake) return false;
        if (minutesToFallAsleep != that.minutesToFallAsleep) return false;
        if (!Intrinsics.areEqual(startTime, that.startTime)) return false;
        if (timeInBed != that.timeInBed) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return true;
    }

    /**
     * The 31-multiplier fold over twelve fields wraps on overflow; equal logs hash equally because
     * the same fields are used.
     */
    public int hashCode() {
        int result = dateOfSleep.hashCode();
        result = 31 * result + duration;
        result = 31 * result + efficiency;
        // Dereferences levels, so a log built with null levels throws here.
        result = 31 * result + levels.hashCode();
        result = 31 * result + logId.hashCode();
        result = 31 * result + minutesAfterWakeup;
        result = 31 * result + minutesAsleep;
        result = 31 * result + minutesAwake;
        result = 31 * result + minutesToFallAsleep;
        result = 31 * result + startTime.hashCode();
        result = 31 * result + timeInBed;
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label printed is "Sleep", and levels expands recursively into the nested toString
        // output.
        return "Sleep(dateOfSleep=" + dateOfSleep + ", duration=" + duration + ", efficiency=" + efficiency + ", levels=" + levels + ", logId=" + logId + ", minutesAfterWakeup=" + minutesAfterWakeup + ", minutesAsleep=" + minutesAsleep + ", minutesAwake=" + minutesAwake + ", minutesToFallAsleep=" + minutesToFallAsleep + ", startTime=" + startTime + ", timeInBed=" + timeInBed + ", type=" + type + ')';
    }
}
