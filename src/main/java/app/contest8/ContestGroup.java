/*
 * Describes one contest group as an immutable value: its colour, name and identifiers, the per-day
 * entries, summed length and steps, rank and a remaining time to goal. Equality, hashing and text
 * output each cover all ten fields, so two instances match only when every field matches,
 * including the nested day list and time to goal.
 */
package app.contest8;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContestGroup {
    public final String color;
    public final List<ContestDay> days;
    public final String id;
    public final int lengthSum;
    public final String name;
    public final int stepsSum;
    public final String contestId;
    public final String userJoinedWithParticipantId;
    public final int rank;
    public final TimeToGoal timeToGoal;

    public ContestGroup(String color, List<ContestDay> days, String id, int lengthSum, String name, int stepsSum, String contestId, String userJoinedWithParticipantId, int rank, TimeToGoal timeToGoal) {
        // Only color, id and name are checked, and they throw on null; days, contestId,
        // userJoinedWithParticipantId and timeToGoal may be null.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.color = color;
        this.days = days;
        this.id = id;
        this.lengthSum = lengthSum;
        this.name = name;
        this.stepsSum = stepsSum;
        this.contestId = contestId;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.rank = rank;
        this.timeToGoal = timeToGoal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestGroup)) {
            return false;
        }
        ContestGroup other = (ContestGroup) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a group with a null day list equals
        // another with a null day list, but a null list never equals an empty one.
        return Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.days, other.days) && Intrinsics.areEqual(this.id, other.id) && this.lengthSum == other.lengthSum && Intrinsics.areEqual(this.name, other.name) && this.stepsSum == other.stepsSum && Intrinsics.areEqual(this.contestId, other.contestId) && Intrinsics.areEqual(this.userJoinedWithParticipantId, other.userJoinedWithParticipantId) && this.rank == other.rank && Intrinsics.areEqual(this.timeToGoal, other.timeToGoal);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.color.hashCode() * 31;
        List<ContestDay> days = this.days;
        // Equivalent to folding color, days, id, lengthSum, name and stepsSum in that order, each
        // time multiplying by 31 and adding the field's hash; null fields add 0 and int overflow
        // simply wraps.
        int hashCode2 = (this.stepsSum + (((this.lengthSum + (((hashCode + (days == null ? 0 : days.hashCode())) * 31) + this.id.hashCode()) * 31) * 31) + this.name.hashCode()) * 31) * 31;
        String contestId = this.contestId;
        int hashCode3 = (hashCode2 + (contestId == null ? 0 : contestId.hashCode())) * 31;
        String userJoinedWithParticipantId = this.userJoinedWithParticipantId;
        // rank is folded in between userJoinedWithParticipantId and timeToGoal, matching
        // declaration order.
        int i = (this.rank + ((hashCode3 + (userJoinedWithParticipantId == null ? 0 : userJoinedWithParticipantId.hashCode())) * 31)) * 31;
        TimeToGoal timeToGoal = this.timeToGoal;
        return i + (timeToGoal != null ? timeToGoal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContestGroup(color=");
        // Nullable fields print as null, and days prints through the list's own text, which calls
        // each ContestDay.toString.
        sb.append(this.color).append(", days=").append(this.days).append(", id=").append(this.id).append(", lengthSum=").append(this.lengthSum).append(", name=").append(this.name).append(", stepsSum=").append(this.stepsSum).append(", contestId=").append(this.contestId).append(", userJoinedWithParticipantId=").append(this.userJoinedWithParticipantId).append(", rank=").append(this.rank).append(", timeToGoal=");
        sb.append(this.timeToGoal).append(')');
        return sb.toString();
    }
}
