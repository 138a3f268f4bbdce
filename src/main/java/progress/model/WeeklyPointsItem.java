/*
 * Value object for one week's points record. It holds optional points, badge data and a
 * completed-task list, plus a required id, join date and week start, along with a week number and
 * hearts. equals and hashCode cover all ten fields, comparing the nullable ones null-safely, and
 * toString lists the fields in the same order that hashCode uses.
 */
package progress.model;



import text.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyPointsItem {
    /**
     * May be null; a null value hashes as 0 and equals another null.
     */
    public final Integer points;
    public final Integer badgeTypeId;
    public final String badgeChallengeId;
    public final String badgeTimestamp;
    /**
     * May be null; compared through List.equals, so element order and each CompletedTask's taskId
     * matter.
     */
    public final List<CompletedTask> completedTasks;
    public final String id;
    public final String joinDateUtc;
    public final String startOfWeek;
    public final int weekNumber;
    public final int hearts;

    public int hashCode() {
        // A 31-multiplier chain in the order points, badgeChallengeId, badgeTimestamp,
        // badgeTypeId, completedTasks, id, joinDateUtc, startOfWeek, weekNumber, hearts, where
        // each null part counts as 0. The int arithmetic wraps silently on overflow.
        int result = (this.points == null ? 0 : this.points.hashCode()) * 31;
        result = (result + (this.badgeChallengeId == null ? 0 : this.badgeChallengeId.hashCode())) * 31;
        result = (result + (this.badgeTimestamp == null ? 0 : this.badgeTimestamp.hashCode())) * 31;
        result = (result + (this.badgeTypeId == null ? 0 : this.badgeTypeId.hashCode())) * 31;
        result = (result + (this.completedTasks != null ? this.completedTasks.hashCode() : 0)) * 31;
        // id, joinDateUtc and startOfWeek are hashed without null checks because the constructor
        // rejects null for all three.
        result = (result + this.id.hashCode()) * 31;
        result = (result + this.joinDateUtc.hashCode()) * 31;
        // For example, with weekNumber 2 and hearts 5, the last step computes ((r + startOfWeek
        // hash) * 31 + 2) * 31 + 5.
        return ((result + this.startOfWeek.hashCode()) * 31 + this.weekNumber) * 31 + this.hearts;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeeklyPointsItem)) {
            return false;
        }
        WeeklyPointsItem other = (WeeklyPointsItem) object;
        // areEqual treats two nulls as equal, so two items that both lack points can still match.
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeChallengeId, other.badgeChallengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeTimestamp, other.badgeTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeTypeId, other.badgeTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedTasks, other.completedTasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinDateUtc, other.joinDateUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOfWeek, other.startOfWeek)) {
            return false;
        }
        // The two int fields are compared last, with plain ==.
        if (this.weekNumber != other.weekNumber) {
            return false;
        }
        return this.hearts == other.hearts;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("WeeklyPointsItem(points=");
        stringBuilder.append(this.points);
        stringBuilder.append(", badgeChallengeId=");
        stringBuilder.append(this.badgeChallengeId);
        stringBuilder.append(", badgeTimestamp=");
        stringBuilder.append(this.badgeTimestamp);
        stringBuilder.append(", badgeTypeId=");
        stringBuilder.append(this.badgeTypeId);
        stringBuilder.append(", completedTasks=");
        stringBuilder.append(this.completedTasks);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", joinDateUtc=");
        stringBuilder.append(this.joinDateUtc);
        stringBuilder.append(", startOfWeek=");
        stringBuilder.append(this.startOfWeek);
        stringBuilder.append(", weekNumber=");
        stringBuilder.append(this.weekNumber);
        stringBuilder.append(", hearts=");
        // hearts and the closing parenthesis are passed to StringUtils.finish.
        return StringUtils.finish(stringBuilder, this.hearts, ')');
    }

    /**
     * Parameter order differs from field order: badgeTypeId comes fourth, after the two badge
     * strings.
     */
    public WeeklyPointsItem(Integer points, String badgeChallengeId, String badgeTimestamp, Integer badgeTypeId, List<CompletedTask> completedTasks, String id, String joinDateUtc, String startOfWeek, int weekNumber, int hearts) {
        // Only these three strings are required; every other reference argument may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(joinDateUtc, "joinDateUtc");
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        this.points = points;
        this.badgeChallengeId = badgeChallengeId;
        this.badgeTimestamp = badgeTimestamp;
        this.badgeTypeId = badgeTypeId;
        this.completedTasks = completedTasks;
        this.id = id;
        this.joinDateUtc = joinDateUtc;
        this.startOfWeek = startOfWeek;
        this.weekNumber = weekNumber;
        this.hearts = hearts;
    }
}
