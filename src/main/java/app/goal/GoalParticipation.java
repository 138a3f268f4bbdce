/*
 * Value type recording one participation in a goal. It holds the goal and participation ids, start
 * and optional end date strings, execution days, an optional individual customization id and text,
 * notification settings and an optional list of achievement dates. No date or day string is parsed
 * or validated here. equals and hashCode compare these strings as text, along with every other
 * field, in declaration order.
 */
package app.goal;

import java.util.List;

public final class GoalParticipation {
    /**
     * May be null, which equals and hashCode treat as a value of its own; an empty list differs
     * from null, hashing to 1 instead of 0.
     */
    public final List<GoalDateOfAchievement> datesOfAchievement;
    public final String endDateUtc;
    public final String executionDays;
    public final String goalId;
    public final String id;
    public final String individualCustomizationId;
    public final String individualCustomizationText;
    public final boolean notificationActive;
    /**
     * Kept even when notificationActive is false, and it takes part in equality either way.
     */
    public final String notificationLocalTime;
    public final String startDateUtc;

    /**
     * executionDays, goalId, id and startDateUtc must be non-null and are checked in that order
     * before any field is stored; the other references may be null.
     */
    public GoalParticipation(List<GoalDateOfAchievement> datesOfAchievement, String endDateUtc, String executionDays, String goalId, String id, String individualCustomizationId, String individualCustomizationText, boolean notificationActive, String notificationLocalTime, String startDateUtc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executionDays, "executionDays");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalId, "goalId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");
        this.datesOfAchievement = datesOfAchievement;
        this.endDateUtc = endDateUtc;
        this.executionDays = executionDays;
        this.goalId = goalId;
        this.id = id;
        this.individualCustomizationId = individualCustomizationId;
        this.individualCustomizationText = individualCustomizationText;
        this.notificationActive = notificationActive;
        this.notificationLocalTime = notificationLocalTime;
        this.startDateUtc = startDateUtc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalParticipation)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.datesOfAchievement, ((GoalParticipation) other).datesOfAchievement)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDateUtc, ((GoalParticipation) other).endDateUtc)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.executionDays, ((GoalParticipation) other).executionDays)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalId, ((GoalParticipation) other).goalId)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((GoalParticipation) other).id)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.individualCustomizationId, ((GoalParticipation) other).individualCustomizationId)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.individualCustomizationText, ((GoalParticipation) other).individualCustomizationText)) {
            return false;
        } else if (this.notificationActive != ((GoalParticipation) other).notificationActive) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notificationLocalTime, ((GoalParticipation) other).notificationLocalTime)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDateUtc, ((GoalParticipation) other).startDateUtc)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<GoalDateOfAchievement> datesOfAchievement = this.datesOfAchievement;
        int result = datesOfAchievement == null ? 0 : datesOfAchievement.hashCode();
        result = result * 31
                + (this.endDateUtc == null ? 0 : this.endDateUtc.hashCode());
        result = result * 31
                + this.executionDays.hashCode();
        result = result * 31
                + this.goalId.hashCode();
        result = result * 31
                + this.id.hashCode();
        result = result * 31
                + (this.individualCustomizationId == null ? 0 : this.individualCustomizationId.hashCode());
        result = result * 31
                + (this.individualCustomizationText == null ? 0 : this.individualCustomizationText.hashCode());
        result = result * 31 + (this.notificationActive ? 1 : 0);
        result = result * 31
                + (this.notificationLocalTime == null ? 0 : this.notificationLocalTime.hashCode());
        // The final step is split across two lines, the same as result*31 plus the start date's
        // hash.
        result *= 31;
        return result + this.startDateUtc.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "GoalParticipation(datesOfAchievement=" + this.datesOfAchievement + ", endDateUtc=" + this.endDateUtc + ", executionDays=" + this.executionDays + ", goalId=" + this.goalId + ", id=" + this.id + ", individualCustomizationId=" + this.individualCustomizationId + ", individualCustomizationText=" + this.individualCustomizationText + ", notificationActive=" + this.notificationActive + ", notificationLocalTime=" + this.notificationLocalTime + ", startDateUtc=" + this.startDateUtc + ')';
    }
}
