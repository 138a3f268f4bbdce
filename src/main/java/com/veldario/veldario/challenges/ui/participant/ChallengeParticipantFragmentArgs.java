/*
 * Holds the single argument the participant screen receives, a ChallengeParticipantBundle, as an
 * immutable value with value-based equality, hashing and text form.
 */
package com.veldario.veldario.challenges.ui.participant;

import com.veldario.navigation.challenges.model.ChallengeParticipantBundle;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChallengeParticipantFragmentArgs {
  @NotNull
  public final ChallengeParticipantBundle challengeParticipantData;

  public ChallengeParticipantFragmentArgs(@NotNull ChallengeParticipantBundle challengeParticipantData) {
    this.challengeParticipantData = challengeParticipantData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ChallengeParticipantFragmentArgs)) {
      return false;
    } else {
      ChallengeParticipantFragmentArgs that = (ChallengeParticipantFragmentArgs)other;
      // Two instances are equal exactly when their bundles are equal; Intrinsics.areEqual also
      // copes with a null bundle on either side.
      return Intrinsics.areEqual(this.challengeParticipantData, that.challengeParticipantData);
    }
  }

  @Override
  public int hashCode() {
    // Delegates to the bundle so that equal args hash equally; it dereferences the field directly
    // and so relies on the bundle being non-null, as annotated.
    return this.challengeParticipantData.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "ChallengeParticipantFragmentArgs(challengeParticipantData=" + this.challengeParticipantData + ')';
  }

}
