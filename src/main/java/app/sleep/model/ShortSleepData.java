/*
 * Immutable sample of a level, a count of seconds and an optional datetime string. equals and
 * hashCode cover all three fields, with datetime allowed to be null.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShortSleepData {

    public final String datetime;
    public final String level;
    public final int seconds;

    /**
     * Only level is checked; datetime may be null and seconds is not range-checked.
     */
    public ShortSleepData(String datetime, String level, int seconds) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.datetime = datetime;
        this.level = level;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof on this final class means a SleepDataPoint with the same values is never
        // equal to this.
        if (!(other instanceof ShortSleepData)) return false;
        ShortSleepData that = (ShortSleepData) other;

        if (!Intrinsics.areEqual(datetime, that.datetime)) return false;
        if (!Intrinsics.areEqual(level, that.level)) return false;
        if (seconds != that.seconds) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null datetime contributes 0, so hashCode stays null-safe for the one nullable field.
        int result = datetime == null ? 0 : datetime.hashCode();
        result = 31 * result + level.hashCode();
        result = 31 * result + seconds;
        return result;
    }

    @Override
    public String toString() {
        // The label printed is "ShortData", not the class name.
        return "ShortData(datetime=" + datetime + ", level=" + level + ", seconds=" + seconds + ')';
    }
}
