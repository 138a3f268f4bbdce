/*
 * Immutable per-stage figures: a count, a minute total as a double and a thirty-day average in
 * whole minutes. equals and hashCode treat the double by its bit pattern so that the two stay
 * consistent.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class SleepCycle {

    public final int count;
    public final double minutes;
    public final int thirtyDayAvgMinutes;

    public SleepCycle(int count, double minutes, int thirtyDayAvgMinutes) {
        this.count = count;
        this.minutes = minutes;
        this.thirtyDayAvgMinutes = thirtyDayAvgMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepCycle)) return false;
        SleepCycle that = (SleepCycle) other;

        if (count != that.count) return false;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // the bit-based hash below.
        if (Double.compare(minutes, that.minutes) != 0) return false;
        if (thirtyDayAvgMinutes != that.thirtyDayAvgMinutes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: count 2, minutes 0.0, thirtyDayAvgMinutes 5 gives 2*31+0 = 62, then 62*31+5 =
        // 1927.
        int result = count;
        // The 64 bits of the double are folded into 32 by xoring the high half onto the low half,
        // as Double.hashCode does.
        long minutesBits = Double.doubleToLongBits(minutes);
        result = 31 * result + (int) (minutesBits ^ (minutesBits >>> 32));
        result = 31 * result + thirtyDayAvgMinutes;
        return result;
    }

    @Override
    public String toString() {
        return "SleepCycle(count=" + count + ", minutes=" + minutes + ", thirtyDayAvgMinutes=" + thirtyDayAvgMinutes + ')';
    }
}
