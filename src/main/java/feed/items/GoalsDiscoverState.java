/*
 * Holds a list of ListItem goals and a list of recommended goal id strings, and compares, hashes
 * and prints them by their list contents.
 */
package feed.items;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


public final class GoalsDiscoverState {
    public final List<ListItem> goals;
    public final List<String> recommendedGoalIds;

    public GoalsDiscoverState(List<? extends ListItem> goals, List<String> recommendedGoalIds) {
        // Unchecked cast from the wildcard list type; unlike the masked constructor, this path
        // runs no null checks.
        this.goals = (List<ListItem>) goals;
        this.recommendedGoalIds = recommendedGoalIds;
    }

    public GoalsDiscoverState() {
        // Mask 3 sets both bits, so both fields start as EmptyList.
        this(null, null, 3);
    }

    public GoalsDiscoverState(List list, List list2, int i) {
        // Bit 0 of i selects EmptyList for goals and bit 1 does the same for recommendedGoalIds. A
        // clear bit yields null, which the checks below reject with an exception.
        list = (i & 1) != 0 ? EmptyList.INSTANCE : null;
        List list3 = (i & 2) != 0 ? EmptyList.INSTANCE : null;
        Intrinsics.checkNotNullParameter(list, "goals");
        Intrinsics.checkNotNullParameter(list3, "recommendedGoalIds");
        this.goals = list;
        this.recommendedGoalIds = list3;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GoalsDiscoverState)) {
            return false;
        }
        GoalsDiscoverState goalsDiscoverState = (GoalsDiscoverState) object;
        if (!Intrinsics.areEqual(this.goals, goalsDiscoverState.goals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedGoalIds, goalsDiscoverState.recommendedGoalIds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // List hashCode depends only on the elements, so lists with equal contents hash the same
        // whatever their List class, which matches equals.
        return this.recommendedGoalIds.hashCode() + (this.goals.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GoalsDiscoverState(goals=");
        builder.append(this.goals);
        builder.append(", recommendedGoalIds=");
        builder.append(this.recommendedGoalIds);
        builder.append(')');
        return builder.toString();
    }
}
