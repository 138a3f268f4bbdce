package com.veldario.contest.ui.register;

import com.veldario.navigation.contest.ContestRegistrationBundle;

/**
 * Navigation argument holder whose equality and hash depend only on the bundle.
 */
public final class ContestRegistrationFragmentArgs {
    public final ContestRegistrationBundle contestRegistrationBundle;

    public ContestRegistrationFragmentArgs(ContestRegistrationBundle contestRegistrationBundle) {
        this.contestRegistrationBundle = contestRegistrationBundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContestRegistrationFragmentArgs) {
            ContestRegistrationFragmentArgs contestRegistrationFragmentArgs = (ContestRegistrationFragmentArgs) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.contestRegistrationBundle, contestRegistrationFragmentArgs.contestRegistrationBundle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null bundle makes this throw a NullPointerException.
        return this.contestRegistrationBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestRegistrationFragmentArgs(contestRegistrationBundle=");
        builder.append(this.contestRegistrationBundle);
        builder.append(')');
        return builder.toString();
    }
}
