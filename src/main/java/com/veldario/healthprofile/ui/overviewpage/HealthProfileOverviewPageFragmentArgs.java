/*
 * Immutable navigation argument holder for the health profile overview page, wrapping one
 * HealthProfileOverviewPageBundle and comparing by it.
 */
package com.veldario.healthprofile.ui.overviewpage;

import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle;

import kotlin.jvm.internal.Intrinsics;

public final class HealthProfileOverviewPageFragmentArgs {
    public final HealthProfileOverviewPageBundle healthProfileOverviewPageBundle;

    public HealthProfileOverviewPageFragmentArgs(HealthProfileOverviewPageBundle healthProfileOverviewPageBundle) {
        this.healthProfileOverviewPageBundle = healthProfileOverviewPageBundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthProfileOverviewPageFragmentArgs)) {
            return false;
        }
        // areEqual tolerates null on either side, so two holders with null bundles are equal.
        if (!Intrinsics.areEqual(this.healthProfileOverviewPageBundle, ((HealthProfileOverviewPageFragmentArgs) obj).healthProfileOverviewPageBundle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences the bundle, so a null bundle throws
        // NullPointerException here; callers must pass a non-null bundle.
        return this.healthProfileOverviewPageBundle.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HealthProfileOverviewPageFragmentArgs(healthProfileOverviewPageBundle=");
        // Output reads like
        // HealthProfileOverviewPageFragmentArgs(healthProfileOverviewPageBundle=<bundle's
        // toString>).
        builder.append(this.healthProfileOverviewPageBundle);
        builder.append(')');
        return builder.toString();
    }
}
