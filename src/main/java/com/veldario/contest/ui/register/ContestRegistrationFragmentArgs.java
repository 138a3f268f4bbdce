/*
 * Typed holder for the registration screen's navigation argument, with value equality on the
 * wrapped bundle and a factory that reads it from an Android Bundle, rejecting a missing key or a
 * null value.
 */
package com.veldario.contest.ui.register;

import android.os.Bundle;

import com.veldario.navigation.contest.ContestRegistrationBundle;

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
        // Stays consistent with equals, which compares only the bundle; it assumes a non-null
        // bundle, which fromBundle guarantees but the constructor does not check.
        return this.contestRegistrationBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestRegistrationFragmentArgs(contestRegistrationBundle=");
        builder.append(this.contestRegistrationBundle);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The screen's arguments as the navigation actions put them: the registration bundle under
     * "contestRegistrationBundle", required and non-null.
     */
    public static ContestRegistrationFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the ContestRegistrationBundle Parcelable can
        // be recreated with the app's classes.
        bundle.setClassLoader(ContestRegistrationFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages, so callers can tell
        // the two cases apart.
        if (!bundle.containsKey("contestRegistrationBundle")) {
            throw new IllegalArgumentException("Required argument \"contestRegistrationBundle\" is missing and does not have an android:defaultValue");
        }
        ContestRegistrationBundle registrationBundle = (ContestRegistrationBundle) bundle.getParcelable("contestRegistrationBundle");
        if (registrationBundle == null) {
            throw new IllegalArgumentException("Argument \"contestRegistrationBundle\" is marked as non-null but was passed a null value.");
        }
        return new ContestRegistrationFragmentArgs(registrationBundle);
    }
}
