/*
 * Immutable sample of a level, a count of seconds and an optional datetime string, with equals and
 * hashCode over all three fields and datetime allowed to be null.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class SleepDataPoint {

    public final String datetime;
    public final String level;
    public final int seconds;

    /**
     * Only level is checked for null; datetime may be null, and seconds is stored as given.
     */
    public SleepDataPoint(String datetime, String level, int seconds) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.datetime = datetime;
        this.level = level;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Being final, only another SleepDataPoint can match, never a ShortSleepData with the same
        // values.
        if (!(other instanceof SleepDataPoint)) return false;
        SleepDataPoint that = (SleepDataPoint) other;

        if (!Intrinsics.areEqual(datetime, that.datetime)) return false;
        if (!Intrinsics.areEqual(level, that.level)) return false;
        if (seconds != that.seconds) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null datetime adds 0, so the hash is defined for every instance the constructor
        // accepts.
        int result = datetime == null ? 0 : datetime.hashCode();
        result = 31 * result + level.hashCode();
        result = 31 * result + seconds;
        return result;
    }

    @Override
    public String toString() {
        // The label printed is "Data", not the class name.
        return "Data(datetime=" + datetime + ", level=" + level + ", seconds=" + seconds + ')';
    }
}
