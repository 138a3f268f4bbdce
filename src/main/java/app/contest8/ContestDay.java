/*
 * Holds one day of contest data as an immutable value of date text, length and steps, compared and
 * hashed on all three fields together.
 */
package app.contest8;


import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDay {
    public final String date;
    public final int length;
    public final int steps;

    public ContestDay(String date, int length, int steps) {
        // Throws when date is null; length and steps are plain ints with no range check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.length = length;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestDay)) {
            return false;
        }
        ContestDay dataDay = (ContestDay) obj;
        return Intrinsics.areEqual(this.date, dataDay.date) && this.length == dataDay.length && this.steps == dataDay.steps;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31: a date hashing to 1 with length 2
        // and steps 3 gives (1*31+2)*31+3 = 1026.
        return (((this.date.hashCode() * 31) + this.length) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContestDataDay(date=");
        sb.append(this.date).append(", length=").append(this.length).append(", steps=");
        return StringUtils.appendLast(sb, this.steps, ')');
    }
}
