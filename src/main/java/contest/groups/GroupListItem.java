/*
 * Immutable value for one ranking group row: its id, colour, headline, place, step count, time to
 * goal and two display flags. equals and hashCode cover the eight constructor values, so the
 * adapter's diff callback sees any change in them through equality.
 */
package contest.groups;

import com.veldario.core.ui.ui.StringOrResource;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListItem {
    public final String groupId;
    public final String groupColor;
    public final String headline;
    public final int place;
    public final boolean self;
    public final boolean showMore;
    public final int steps;
    public final StringOrResource timeToGoal;
    /** The group's colour, under the final page adapter's name. */
    public final String color;

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be a
        // GroupListItem that matches on every field except color.
        if (this != other) {
            if (other instanceof GroupListItem) {
                GroupListItem groupListItem = (GroupListItem) other;
                if (Intrinsics.areEqual(this.headline, groupListItem.headline) && Intrinsics.areEqual(this.groupColor, groupListItem.groupColor)) {
                    if (this.place == groupListItem.place) {
                        if (this.steps == groupListItem.steps && Intrinsics.areEqual(this.groupId, groupListItem.groupId) && Intrinsics.areEqual(this.timeToGoal, groupListItem.timeToGoal) && this.self == groupListItem.self && this.showMore == groupListItem.showMore) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are chained with the multiplier 31 over the same fields equals compares. For
        // example, if only self differs, the results differ by 31, because self's 1 or 0 is
        // multiplied by 31 once more before showMore is added.
        int result = ((((((((((((this.headline.hashCode() * 31) + this.groupColor.hashCode()) * 31) + this.place) * 31) + this.steps) * 31) + this.groupId.hashCode()) * 31) + this.timeToGoal.hashCode()) * 31) + (this.self ? 1 : 0)) * 31;
        return result + (this.showMore ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContestRankingGroupListItemModel(headline=" + this.headline + ", groupColor=" + this.groupColor + ", place=" + this.place + ", steps=" + this.steps + ", groupId=" + this.groupId + ", timeToGoal=" + this.timeToGoal + ", self=" + this.self + ", showMore=" + this.showMore + ')';
    }

    public GroupListItem(String headline, String groupColor, int place, int steps, String groupId, StringOrResource timeToGoal, boolean self, boolean showMore) {
        // headline, groupColor and groupId must be non-null, while timeToGoal is stored without a
        // check.
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(groupColor, "groupColor");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.headline = headline;
        this.groupColor = groupColor;
        this.place = place;
        this.steps = steps;
        this.groupId = groupId;
        this.timeToGoal = timeToGoal;
        this.self = self;
        this.showMore = showMore;
        // color is a second reference to groupColor, so it never differs from it and needs no
        // place in equals or hashCode.
        this.color = groupColor;
    }
}
