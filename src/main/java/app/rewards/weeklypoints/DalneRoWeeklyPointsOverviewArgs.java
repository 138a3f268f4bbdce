/*
 * Wraps one navigation bundle as the weekly points overview's arguments and gives it value
 * semantics: equality, hash code and string form all come from the bundle alone.
 */
package app.rewards.weeklypoints;

import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DalneRoWeeklyPointsOverviewArgs {
    public DalneRoWeeklyPointsOverviewBundle bundle;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalneRoWeeklyPointsOverviewArgs)) {
            return false;
        }
        var otherArgs = (DalneRoWeeklyPointsOverviewArgs) other;
        // Intrinsics.areEqual compares null-safely, so two instances that both hold a null bundle
        // are equal.
        return Intrinsics.areEqual(bundle, otherArgs.bundle);
    }

    @Override
    public int hashCode() {
        return bundle.hashCode();
    }

    @Override
    public String toString() {
        return "DalneRoWeeklyPointsOverviewFragmentArgs(dalneRoWeeklyPointsOverviewFragmentBundle=" + bundle + ')';
    }
}
