/*
 * Immutable snapshot of one week's points record: optional points and badge details, join date and
 * week start kept as strings, plus week number and hearts. equals compares all nine fields
 * null-tolerantly, while hashCode folds them in the same order with a 31 multiplier, so the two
 * agree for any instance whose required strings are set.
 */
package app.cache.weekly;

import java.util.Objects;

public final class CachedWeeklyPoints {

    public final String id;
    /**
     * Boxed so a missing score can be told apart from zero; null and 0 are unequal under equals.
     */
    public final Integer points;
    /**
     * The three badge fields may each be null; hashCode counts a null as 0 for each of them.
     */
    public final String badgeChallengeId;
    public final String badgeTimestamp;
    public final Integer badgeTypeId;
    public final String joinDateUtc;
    public final String startOfWeek;
    public final int weekNumber;
    public final int hearts;

    public CachedWeeklyPoints(String id, Integer points, String badgeChallengeId, String badgeTimestamp, Integer badgeTypeId, String joinDateUtc, String startOfWeek, int weekNumber, int hearts) {
        this.id = id;
        this.points = points;
        this.badgeChallengeId = badgeChallengeId;
        this.badgeTimestamp = badgeTimestamp;
        this.badgeTypeId = badgeTypeId;
        this.joinDateUtc = joinDateUtc;
        this.startOfWeek = startOfWeek;
        this.weekNumber = weekNumber;
        this.hearts = hearts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedWeeklyPoints)) return false;
        CachedWeeklyPoints o = (CachedWeeklyPoints) other;

        if (!Objects.equals(this.id, o.id)) return false;
        if (!Objects.equals(this.points, o.points)) return false;
        if (!Objects.equals(this.badgeChallengeId, o.badgeChallengeId)) return false;
        if (!Objects.equals(this.badgeTimestamp, o.badgeTimestamp)) return false;
        if (!Objects.equals(this.badgeTypeId, o.badgeTypeId)) return false;
        if (!Objects.equals(this.joinDateUtc, o.joinDateUtc)) return false;
        if (!Objects.equals(this.startOfWeek, o.startOfWeek)) return false;
        if (this.weekNumber != o.weekNumber) return false;
        if (this.hearts != o.hearts) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id, joinDateUtc and startOfWeek are dereferenced without null checks, so they must be
        // non-null before the object is hashed, for instance when used as a map key; the nullable
        // fields add 0 instead.
        int result = id.hashCode() * 31;
        result += points == null ? 0 : points.hashCode();
        result = result * 31;
        result += badgeChallengeId == null ? 0 : badgeChallengeId.hashCode();
        result = result * 31;
        result += badgeTimestamp == null ? 0 : badgeTimestamp.hashCode();
        result = result * 31;
        result += badgeTypeId == null ? 0 : badgeTypeId.hashCode();
        result = result * 31;
        result += joinDateUtc.hashCode();
        result = result * 31;
        result += startOfWeek.hashCode();
        result = result * 31;
        // Integer.hashCode returns the int itself, so weekNumber 12 then hearts 3 finish as
        // (prev*31 + 12)*31 + 3.
        result += Integer.hashCode(weekNumber);
        result = result * 31;
        result += Integer.hashCode(hearts);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedWeeklyPoints(id=");
        sb.append(id);
        sb.append(", points=");
        sb.append(points);
        sb.append(", badgeChallengeId=");
        sb.append(badgeChallengeId);
        sb.append(", badgeTimestamp=");
        sb.append(badgeTimestamp);
        sb.append(", badgeTypeId=");
        sb.append(badgeTypeId);
        sb.append(", joinDateUtc=");
        sb.append(joinDateUtc);
        sb.append(", startOfWeek=");
        sb.append(startOfWeek);
        sb.append(", weekNumber=");
        sb.append(weekNumber);
        sb.append(", hearts=");
        sb.append(hearts);
        sb.append(')');
        return sb.toString();
    }
}
