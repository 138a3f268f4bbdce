/*
 * Holds the one required navigation argument for the challenge container screen and rebuilds it
 * from an Android Bundle. fromBundle rejects both a missing entry and a null entry. equals,
 * hashCode and toString all delegate to that single field, so two instances are equal exactly when
 * their bundles are.
 */
package com.veldario.veldario.challenges.ui.container;

import com.veldario.navigation.challenges.model.ChallengeContainerBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeContainerFragmentArgs {

    public final ChallengeContainerBundle challengeStateContainerData;


    public ChallengeContainerFragmentArgs(ChallengeContainerBundle challengeContainerBundle) {
        this.challengeStateContainerData = challengeContainerBundle;
    }

    /** The arguments as the navigation hands them over under "challenge_state_container_data". */
    public static ChallengeContainerFragmentArgs fromBundle(android.os.Bundle bundle) {
        // The class loader is set before any read so the bundle can resolve the custom
        // ChallengeContainerBundle type when it unparcels its contents.
        bundle.setClassLoader(ChallengeContainerFragmentArgs.class.getClassLoader());
        // There is no default value, so a missing key throws. A key that is present but holds null
        // passes this check and is rejected by the null test below.
        if (!bundle.containsKey("challenge_state_container_data")) {
            throw new IllegalArgumentException("Required argument \"challengeStateContainerData\" is missing and does not have an android:defaultValue");
        }
        // If the key holds a value of another type, this cast throws ClassCastException instead of
        // the IllegalArgumentException used for the other failures.
        ChallengeContainerBundle data = (ChallengeContainerBundle) bundle.get("challenge_state_container_data");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"challengeStateContainerData\" is marked as non-null but was passed a null value.");
        }
        return new ChallengeContainerFragmentArgs(data);
    }

    public String toString() {
        return new StringBuilder("ChallengeContainerFragmentArgs(challengeStateContainerData=").append(this.challengeStateContainerData).append(')').toString();
    }

    public int hashCode() {
        // This relies on the field being non-null, which fromBundle guarantees. An instance built
        // directly with null throws here.
        return this.challengeStateContainerData.hashCode();
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the result is true only for another instance of
        // this class whose bundle compares equal under the null-safe Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof ChallengeContainerFragmentArgs)) {
                return false;
            }
            ChallengeContainerFragmentArgs challengeContainerFragmentArgs = (ChallengeContainerFragmentArgs) other;
            if (!Intrinsics.areEqual( this.challengeStateContainerData, challengeContainerFragmentArgs.challengeStateContainerData)) {
                return false;
            }
        }
        return true;
    }
}
