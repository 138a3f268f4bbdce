/*
 * Carries the registration bundle handed to the challenge registration screen. fromBundle reads it
 * from an Android argument Bundle. equals works on this single field, so two args objects compare
 * equal exactly when their bundles do.
 */
package com.veldario.veldario.challenges.ui.registration;


import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeRegistrationArgs {
    /**
     * Set once in the constructor; equals, hashCode and toString all derive from this one field.
     */
    public final ChallengeRegistrationBundle challengeRegistrationData;

    public ChallengeRegistrationArgs(ChallengeRegistrationBundle challengeRegistrationBundle) {
        this.challengeRegistrationData = challengeRegistrationBundle;
    }

    /** The args from the fragment's arguments, under the key its navigation action writes. */
    public static ChallengeRegistrationArgs fromBundle(android.os.Bundle bundle) {
        // The class loader has to be set before getParcelable so the Bundle can unmarshal this
        // custom Parcelable type.
        bundle.setClassLoader(ChallengeRegistrationArgs.class.getClassLoader());
        // A missing key fails fast with IllegalArgumentException instead of producing args without
        // the registration payload.
        if (!bundle.containsKey("challenge_registration_data")) {
            throw new IllegalArgumentException("Required argument \"challenge_registration_data\" is missing and does not have an android:defaultValue");
        }
        return new ChallengeRegistrationArgs((ChallengeRegistrationBundle) bundle.getParcelable("challenge_registration_data"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeRegistrationArgs)) {
            return false;
        }
        ChallengeRegistrationArgs challengeRegistrationFragment2Args = (ChallengeRegistrationArgs) obj;
        if (!Intrinsics.areEqual(this.challengeRegistrationData, challengeRegistrationFragment2Args.challengeRegistrationData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.challengeRegistrationData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChallengeRegistrationFragment2Args(challengeRegistrationData=");
        builder.append(this.challengeRegistrationData);
        builder.append(')');
        return builder.toString();
    }
}
