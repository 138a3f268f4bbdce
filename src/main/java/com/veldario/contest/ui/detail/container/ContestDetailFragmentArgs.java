/*
 * Holds the single required navigation argument of the contest detail destination, a
 * ContestDetailBundle, and rebuilds it from an Android Bundle. Two instances are equal exactly
 * when their bundles are equal.
 */
package com.veldario.contest.ui.detail.container;

import com.veldario.navigation.contest.ContestDetailBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDetailFragmentArgs {

    public final ContestDetailBundle contestBundle;

    public ContestDetailFragmentArgs(ContestDetailBundle contestBundle) {
        this.contestBundle = contestBundle;
    }

    /** The arguments from the destination's bundle; its contest_bundle is required. */
    public static ContestDetailFragmentArgs fromBundle(android.os.Bundle bundle) {
        // The class loader is set on the bundle before the key check so that the parcelable can be
        // unpacked. A missing key and a key holding null fail with different messages.
        if (!BundleUtils.hasBundleKey(ContestDetailFragmentArgs.class, bundle, "contest_bundle")) {
            throw new IllegalArgumentException("Required argument \"contest_bundle\" is missing and does not have an android:defaultValue");
        }
        ContestDetailBundle contestBundle = (ContestDetailBundle) bundle.getParcelable("contest_bundle");
        if (contestBundle == null) {
            throw new IllegalArgumentException("Argument \"contest_bundle\" is marked as non-null but was passed a null value.");
        }
        return new ContestDetailFragmentArgs(contestBundle);
    }

    @Override
    public boolean equals(Object orr) {
        if (this == orr) {
            return true;
        } else if (!(orr instanceof ContestDetailFragmentArgs)) {
            return false;
        } else {
            ContestDetailFragmentArgs other = (ContestDetailFragmentArgs) orr;
            return Intrinsics.areEqual(this.contestBundle, other.contestBundle);
        }
    }

    @Override
    public int hashCode() {
        // Relies on contestBundle being non-null; fromBundle guarantees this, but the constructor
        // does not check it.
        return this.contestBundle.hashCode();
    }

    @Override
    public String toString() {
        // Example output: ContestDetailFragmentArgs(contestBundle=X), where X is the bundle's own
        // toString.
        return new StringBuilder("ContestDetailFragmentArgs(contestBundle=").append(this.contestBundle).append(')')
                .toString();
    }


}
