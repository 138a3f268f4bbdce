/*
 * Immutable navigation argument holder for the health profile detail page, wrapping one
 * HealthProfileDetailPageBundle and using it for equality, hashing and text.
 */
package com.veldario.healthprofile.ui.page;

import com.veldario.navigation.healthprofile.HealthProfileDetailPageBundle;

import kotlin.jvm.internal.Intrinsics;

public final class HealthProfileDetailPageFragmentArgs {
    public final HealthProfileDetailPageBundle healthProfilePageBundle;

    public HealthProfileDetailPageFragmentArgs(HealthProfileDetailPageBundle healthProfileDetailPageBundle) {
        this.healthProfilePageBundle = healthProfileDetailPageBundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthProfileDetailPageFragmentArgs)) {
            return false;
        }
        // Null-tolerant comparison: two holders with null bundles count as equal.
        if (!Intrinsics.areEqual(this.healthProfilePageBundle, ((HealthProfileDetailPageFragmentArgs) obj).healthProfilePageBundle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences the bundle, so hashing a holder built with null throws
        // NullPointerException.
        return this.healthProfilePageBundle.hashCode();
    }

    public final String toString() {
        // Produces HealthProfileDetailPageFragmentArgs(healthProfilePageBundle=<bundle>), where
        // the bundle part is the bundle's own toString.
        return new StringBuilder("HealthProfileDetailPageFragmentArgs(healthProfilePageBundle=").append(this.healthProfilePageBundle).append(')').toString();
    }
}
