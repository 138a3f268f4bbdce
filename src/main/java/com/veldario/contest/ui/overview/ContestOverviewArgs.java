/*
 * Wraps the contest overview screen's single navigation argument, a ContestInvitationBundle, as a
 * value object whose equality, hash code and string form all come from that one field. Only the
 * constructor sets the field, and it does so without a null check.
 */
package com.veldario.contest.ui.overview;

import com.veldario.navigation.contest.ContestInvitationBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ContestOverviewArgs {
    public final ContestInvitationBundle contestInvitationBundle;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContestOverviewArgs)) {
            return false;
        }
        ContestOverviewArgs contestOverviewArgs = (ContestOverviewArgs)object;
        // areEqual tolerates null on either side, while hashCode calls the field directly and so
        // needs it non-null.
        if (!Intrinsics.areEqual((Object)this.contestInvitationBundle, (Object)contestOverviewArgs.contestInvitationBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contestInvitationBundle.hashCode();
    }

    @Override
    public final String toString() {
        // The text names ContestOverviewFragmentArgs rather than this class, so logs show that
        // label.
        StringBuilder stringBuilder = new StringBuilder().append((String)"ContestOverviewFragmentArgs(contestInvitationBundle=");
        stringBuilder.append(this.contestInvitationBundle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public ContestOverviewArgs(ContestInvitationBundle contestInvitationBundle) {
        this.contestInvitationBundle = contestInvitationBundle;
    }
}
