/*
 * Carries the invitation data for the challenge invitation screen as one immutable value.
 * Equality, hash and string form are all derived from that single field.
 */
package com.veldario.veldario.challenges.ui.invitation;

import com.veldario.navigation.challenges.model.ChallengeInvitationBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInvitationFragmentArgs {
    public final ChallengeInvitationBundle challengeInvitationData;

    public ChallengeInvitationFragmentArgs(ChallengeInvitationBundle challengeInvitationBundle) {
        this.challengeInvitationData = challengeInvitationBundle;
    }

    public String toString() {
        return new StringBuilder("ChallengeInvitationFragmentArgs(challengeInvitationData=").append(this.challengeInvitationData).append(')').toString();
    }

    public int hashCode() {
        // This needs a non-null field. Because the constructor does no check, an instance built
        // with null throws here.
        return this.challengeInvitationData.hashCode();
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the result is true only for another instance of
        // this class whose invitation bundle matches under the null-safe Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof ChallengeInvitationFragmentArgs)) {
                return false;
            }
            ChallengeInvitationFragmentArgs challengeInvitationFragmentArgs = (ChallengeInvitationFragmentArgs) other;
            if (!Intrinsics.areEqual( this.challengeInvitationData, challengeInvitationFragmentArgs.challengeInvitationData)) {
                return false;
            }
        }
        return true;
    }
}
