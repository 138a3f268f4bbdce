/*
 * Holds four SleepCycle values, any of which may be null. equals compares them in order, and
 * hashCode folds them with the usual 31 multiplier, using 0 for a null cycle.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class SleepSummary {

    public final SleepCycle deep;
    public final SleepCycle light;
    public final SleepCycle rem;
    public final SleepCycle wake;

    public SleepSummary(SleepCycle deep, SleepCycle light, SleepCycle rem, SleepCycle wake) {
        this.deep = deep;
        this.light = light;
        this.rem = rem;
        this.wake = wake;
    }

    /**
     * Comparison stops at the first mismatching cycle; rem and wake are checked together in the
     * last step.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SleepSummary) {
            SleepSummary that = (SleepSummary) other;
            if (!Intrinsics.areEqual(deep, that.deep)) return false;
            if (!Intrinsics.areEqual(light, that.light)) return false;
            return Intrinsics.areEqual(rem, that.rem) && Intrinsics.areEqual(wake, that.wake);
        }
        return false;
    }

    /**
     * Expands to ((d*31+l)*31+r)*31+w. Example: deep hashing to 1 with the rest null gives 31,
     * 961, 29791, then 29791+0 = 29791.
     */
    public int hashCode() {
        int hash = (deep != null ? deep.hashCode() : 0) * 31;
        hash = (hash + (light != null ? light.hashCode() : 0)) * 31;
        hash = (hash + (rem != null ? rem.hashCode() : 0)) * 31;
        return hash + (wake != null ? wake.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Summary(deep=" + deep + ", light=" + light + ", rem=" + rem + ", wake=" + wake + ')';
    }
}
