/*
 * Holds a remaining duration as separate days, hours and minutes, compared field by field.
 */
package app.contest8;


import text.StringUtils;

public final class TimeToGoal {
    public final int days;
    public final int hours;
    public final int minutes;

    /**
     * No range or normalisation check is made, so 1 day and 0 days with 24 hours are unequal
     * values; their hashes are 961 and 744.
     */
    public TimeToGoal(int days, int hours, int minutes) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeToGoal)) {
            return false;
        }
        TimeToGoal other = (TimeToGoal) obj;
        return this.days == other.days && this.hours == other.hours && this.minutes == other.minutes;
    }

    @Override
    public final int hashCode() {
        return (((this.days * 31) + this.hours) * 31) + this.minutes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeToGoal(days=");
        sb.append(this.days).append(", hours=").append(this.hours).append(", minutes=");
        // minutes and the closing parenthesis go to StringUtils.appendLast, whose result is the
        // returned text.
        return StringUtils.appendLast(sb, this.minutes, ')');
    }
}
