/*
 * Pairs a date string with a participation id. Both are required, and equality and hash depend on
 * both.
 */
package app.goal;

public final class GoalDateOfAchievement {
    /**
     * Kept as text, so two strings for the same day written in different formats are unequal.
     */
    public final String date;
    public final String participationId;

    public GoalDateOfAchievement(String date, String participationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participationId, "participationId");
        this.date = date;
        this.participationId = participationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalDateOfAchievement)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, ((GoalDateOfAchievement) other).date)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participationId, ((GoalDateOfAchievement) other).participationId)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For date "a" and participationId "b" this gives 97*31+98 = 3105.
        int result = this.date.hashCode();
        return result * 31 + this.participationId.hashCode();
    }

    @Override
    public String toString() {
        return "GoalDateOfAchievement(date=" + this.date + ", participationId=" + this.participationId + ')';
    }
}
