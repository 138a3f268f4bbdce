/*
 * Describes one contest participant as an immutable value: identity and group membership, display
 * details, the per-day entries, and running statistics such as step and length sums, points,
 * streaks, averages and ranking. Equality and hashing cover all eighteen fields, so a change in
 * any statistic yields an unequal value. The text form lists every field in declaration order.
 */
package app.contest8;


import text.ToStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContestParticipant {
    public final String color;
    public final List<ContestDay> days;
    public final String groupId;
    public final String groupName;
    public final String id;
    public final int lengthSum;
    public final String nickname;
    public final int stepsSum;
    public final int points;
    public final int currentStreak;
    public final int averageSteps;
    public final int highestStreak;
    public final int streakDaysSum;
    public final int highestStepsForOneDay;
    /**
     * Kept as raw text; nothing here parses or checks the timestamp.
     */
    public final String lastDateSyncTSUtc;
    public final String imageUrl;
    public final int ranking;
    public final String trackerName;

    public ContestParticipant(String color, List<ContestDay> days, String groupId, String groupName, String id, int lengthSum, String nickname, int stepsSum, int points, int currentStreak, int averageSteps, int highestStreak, int streakDaysSum, int highestStepsForOneDay, String lastDateSyncTSUtc, String imageUrl, int ranking, String trackerName) {
        // Five strings are required and throw on null: color, groupId, groupName, id and nickname.
        // The list days and the strings lastDateSyncTSUtc, imageUrl and trackerName may be null.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.color = color;
        this.days = days;
        this.groupId = groupId;
        this.groupName = groupName;
        this.id = id;
        this.lengthSum = lengthSum;
        this.nickname = nickname;
        this.stepsSum = stepsSum;
        this.points = points;
        this.currentStreak = currentStreak;
        this.averageSteps = averageSteps;
        this.highestStreak = highestStreak;
        this.streakDaysSum = streakDaysSum;
        this.highestStepsForOneDay = highestStepsForOneDay;
        this.lastDateSyncTSUtc = lastDateSyncTSUtc;
        this.imageUrl = imageUrl;
        this.ranking = ranking;
        this.trackerName = trackerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestParticipant)) {
            return false;
        }
        ContestParticipant other = (ContestParticipant) obj;
        // Nullable references go through Intrinsics.areEqual, which treats two nulls as equal, and
        // the ints compare directly. The comparison stops at the first differing field.
        return Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.days, other.days) && Intrinsics.areEqual(this.groupId, other.groupId) && Intrinsics.areEqual(this.groupName, other.groupName) && Intrinsics.areEqual(this.id, other.id) && this.lengthSum == other.lengthSum && Intrinsics.areEqual(this.nickname, other.nickname) && this.stepsSum == other.stepsSum && this.points == other.points && this.currentStreak == other.currentStreak && this.averageSteps == other.averageSteps && this.highestStreak == other.highestStreak && this.streakDaysSum == other.streakDaysSum && this.highestStepsForOneDay == other.highestStepsForOneDay && Intrinsics.areEqual(this.lastDateSyncTSUtc, other.lastDateSyncTSUtc) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.ranking == other.ranking && Intrinsics.areEqual(this.trackerName, other.trackerName);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.color.hashCode() * 31;
        List<ContestDay> days = this.days;
        // Builds the hash by folding fields in declaration order, multiplying by 31 before each.
        // color, days, groupId, groupName and id come first, and a null days list adds 0.
        int combineHash = (((((((hashCode + (days == null ? 0 : days.hashCode())) * 31) + this.groupId.hashCode()) * 31) + this.groupName.hashCode()) * 31) + this.id.hashCode()) * 31;
        // Continues the fold through lengthSum, nickname and the int statistics up to
        // highestStepsForOneDay. Because each later field multiplies everything before it, two
        // participants differing only by 1 in points differ in hash by 31 to the ninth power,
        // wrapped to int, since nine fields follow points.
        int hashCode2 = (((((((((this.lengthSum + combineHash) * 31 + this.nickname.hashCode()) * 31 + this.stepsSum) * 31 + this.points) * 31 + this.currentStreak) * 31 + this.averageSteps) * 31 + this.highestStreak) * 31 + this.streakDaysSum) * 31 + this.highestStepsForOneDay) * 31;
        String lastDateSyncTSUtc = this.lastDateSyncTSUtc;
        int hashCode3 = (hashCode2 + (lastDateSyncTSUtc == null ? 0 : lastDateSyncTSUtc.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // ranking joins the fold between imageUrl and trackerName, matching its place in the field
        // list; null strings add 0.
        int hashCode4 = ((hashCode3 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + this.ranking) * 31;
        String trackerName = this.trackerName;
        return hashCode4 + (trackerName != null ? trackerName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContestParticipant(color=");
        sb.append(this.color).append(", days=").append(this.days).append(", groupId=").append(this.groupId).append(", groupName=").append(this.groupName).append(", id=").append(this.id).append(", lengthSum=").append(this.lengthSum).append(", nickname=").append(this.nickname).append(", stepsSum=").append(this.stepsSum).append(", points=").append(this.points).append(", currentStreak=").append(this.currentStreak).append(", averageSteps=").append(this.averageSteps).append(", highestStreak=").append(this.highestStreak).append(", streakDaysSum=").append(this.streakDaysSum).append(", highestStepsForOneDay=").append(this.highestStepsForOneDay).append(", lastDateSyncTSUtc=").append(this.lastDateSyncTSUtc).append(", imageUrl=").append(this.imageUrl).append(", ranking=").append(this.ranking).append(", trackerName=");
        // trackerName and the closing parenthesis are passed to ToStringHelper.appendLast, whose
        // result is returned as the text.
        return ToStringHelper.appendLast(sb, this.trackerName, ')');
    }
}
