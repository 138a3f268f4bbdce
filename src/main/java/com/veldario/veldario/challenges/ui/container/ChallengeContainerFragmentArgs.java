package com.veldario.veldario.challenges.ui.container;

import com.veldario.navigation.challenges.model.ChallengeContainerBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the container screen's single navigation argument. Equality and hash depend only on that
 * bundle.
 */
public final class ChallengeContainerFragmentArgs {

    public final ChallengeContainerBundle challengeStateContainerData;


    public ChallengeContainerFragmentArgs(ChallengeContainerBundle challengeContainerBundle) {
        this.challengeStateContainerData = challengeContainerBundle;
    }

    public String toString() {
        return new StringBuilder("ChallengeContainerFragmentArgs(challengeStateContainerData=").append(this.challengeStateContainerData).append(')').toString();
    }

    /**
     * The bundle must be non-null here because it is called directly. equals still accepts a null
     * bundle through areEqual.
     */
    public int hashCode() {
        return this.challengeStateContainerData.hashCode();
    }

    public boolean equals(Object other) {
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
