/*
 * Value pair of a non-null date string and an int value; it is the element type of
 * ChallengeParticipantFull.days, so its equals decides that list's equality.
 */
package app.challenge2;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeDay {

    public final String date;
    public final int value;


    public ChallengeDay(final String date, final int value) {
        Intrinsics.checkNotNullParameter(date, "date");

        this.date = date;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeDay)) return false;

        final ChallengeDay challengeDay = (ChallengeDay) other;

        if (!Intrinsics.areEqual(date, challengeDay.date)) return false;
        if (value != challengeDay.value) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: date "d" hashes to 100, so value 5 gives 31*100+5 = 3105.
        int result = date.hashCode();
        result = 31 * result + value;
        return result;
    }

    @Override
    public String toString() {
        return "ChallengeDay(date=" + date + ", value=" + value + ')';
    }
}
