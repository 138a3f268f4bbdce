/*
 * Immutable days-hours-minutes triple with value equality. Nothing normalises the parts, so 0 days
 * 24 hours and 1 day 0 hours are unequal.
 */
package app.cache;

public final class CachedTimeToGoal {
    public final int days;
    public final int hours;
    public final int minutes;

    public CachedTimeToGoal(int days, int hours, int minutes) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedTimeToGoal)) {
            return false;
        } else {
            CachedTimeToGoal that = (CachedTimeToGoal)other;
            if (this.days != that.days) {
                return false;
            } else if (this.hours != that.hours) {
                return false;
            } else {
                return this.minutes == that.minutes;
            }
        }
    }

    public int hashCode() {
        // For 1 day, 2 hours, 3 minutes: (1*31+2)*31+3 = 1026.
        return (this.days * 31 + this.hours) * 31 + this.minutes;
    }

    public String toString() {
        return "CachedTimeToGoal(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ')';
    }
}
