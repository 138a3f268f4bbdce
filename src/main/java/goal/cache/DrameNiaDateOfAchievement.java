/*
 * Pairs a date string with a participationId as an immutable value. Both are required, and both
 * decide equality and hash.
 */
package goal.cache;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaDateOfAchievement {

    /**
     * date is kept as a string and compared by string equality, so two different spellings of the
     * same day count as different values.
     */
    public final String date;

    public final String participationId;

    public DrameNiaDateOfAchievement(String date, String participationId) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(participationId, "participationId");
        this.date = date;
        this.participationId = participationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaDateOfAchievement)) {
            return false;
        }
        DrameNiaDateOfAchievement drameNiaDateOfAchievement = (DrameNiaDateOfAchievement) obj;
        if (!Intrinsics.areEqual(this.date, drameNiaDateOfAchievement.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participationId, drameNiaDateOfAchievement.participationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is date's hash times 31 plus participationId's hash. For date "a" (97) and
        // participationId "b" (98), that gives 97*31+98 = 3105.
        return this.participationId.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaDateOfAchievement(date=");
        sb.append(this.date);
        sb.append(", participationId=");
        return ToStringHelper.appendLast(sb, this.participationId, ')');
    }
}
