/*
 * Wraps one AddTrackerBundle as a value type, with equality, hash and string form all taken from
 * the bundle alone.
 */
package com.veldario.tracking.ui.addtracker;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.navigation.tracker.AddTrackerBundle;

public final class AddTrackerFragmentArgs {
    public final AddTrackerBundle addTrackerBundle;

    public AddTrackerFragmentArgs(AddTrackerBundle addTrackerBundle) {
        this.addTrackerBundle = addTrackerBundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddTrackerFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares the two bundles through equals and accepts nulls on either
        // side.
        if (!Intrinsics.areEqual(this.addTrackerBundle, ((AddTrackerFragmentArgs) other).addTrackerBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the bundle, so it needs a non-null bundle.
        return this.addTrackerBundle.hashCode();
    }

    @Override
    public String toString() {
        // For example, this produces "AddTrackerFragmentArgs(addTrackerBundle=" followed by the
        // bundle's own toString and ")".
        return new StringBuilder("AddTrackerFragmentArgs(addTrackerBundle=").append(this.addTrackerBundle).append(')').toString();
    }
}
