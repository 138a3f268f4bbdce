package com.veldario.contest.ui.detail.container;

import com.veldario.navigation.contest.ContestDetailBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and the hash depend only on contestBundle.
 */
public final class ContestDetailFragmentArgs {

    public final ContestDetailBundle contestBundle;

    public ContestDetailFragmentArgs(ContestDetailBundle contestBundle) {
        this.contestBundle = contestBundle;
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
        // Unlike equals, which compares through areEqual, this needs contestBundle to be non-null.
        return this.contestBundle.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ContestDetailFragmentArgs(contestBundle=").append(this.contestBundle).append(')')
                .toString();
    }


}
