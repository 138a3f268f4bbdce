/*
 * Carries the single ContestGroupBundle passed to the contest group screen, with equality, hash
 * and string form based only on that bundle.
 */
package com.veldario.contest.ui.detail.group;

import com.veldario.navigation.contest.ContestGroupBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ContestGroupFragmentArgs {
    public final ContestGroupBundle contestGroupBundle;

    public ContestGroupFragmentArgs(ContestGroupBundle bundle) {
        this.contestGroupBundle = bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestGroupFragmentArgs)) {
            return false;
        }
        ContestGroupFragmentArgs other = (ContestGroupFragmentArgs) obj;
        // areEqual lets two args with null bundles compare equal.
        if (!Intrinsics.areEqual(this.contestGroupBundle, other.contestGroupBundle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode calls the bundle directly, so a null bundle throws NullPointerException here,
        // even though equals accepts it.
        return this.contestGroupBundle.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContestGroupFragmentArgs(contestGroupBundle=");
        builder.append(this.contestGroupBundle);
        builder.append(')');
        return builder.toString();
    }
}
