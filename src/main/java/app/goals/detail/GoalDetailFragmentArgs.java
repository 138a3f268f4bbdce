/*
 * Wraps the goal detail page's navigation bundle and compares, hashes and prints purely by that
 * one value.
 */
package app.goals.detail;

import com.veldario.navigation.goals.GoalDetailBundle;

public final class GoalDetailFragmentArgs {
    public final GoalDetailBundle goalDetailBundle;

    @Override
    public int hashCode() {
        return this.goalDetailBundle.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another GoalDetailFragmentArgs can be
        // equal, and only when areEqual finds the bundles equal, which also treats two nulls as
        // equal.
        if (this != other) {
            if (other instanceof GoalDetailFragmentArgs) {
                GoalDetailFragmentArgs that = (GoalDetailFragmentArgs) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalDetailBundle, that.goalDetailBundle)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("GoalDetailFragmentArgs(goalDetailBundle=").append(this.goalDetailBundle)
                .append(')').toString();
    }

    public GoalDetailFragmentArgs(GoalDetailBundle goalDetailBundle) {
        this.goalDetailBundle = goalDetailBundle;
    }
}
