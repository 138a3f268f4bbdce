/*
 * Value object wrapping a participant id, with equality, hashing and text form all based on that
 * one field.
 */
package challenge;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParticipationResponse {

    public final String participantId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeParticipationResponse)) {
            return false;
        }
        ChallengeParticipationResponse challengeParticipationResponse = (ChallengeParticipationResponse) obj;
        if (!Intrinsics.areEqual(this.participantId, challengeParticipationResponse.participantId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; the constructor rejects null, so this never throws.
        return this.participantId.hashCode();
    }

    @Override
    public String toString() {
        // Example: id "p1" renders as ChallengeParticipationResponse(participantId=p1).
        return "ChallengeParticipationResponse(participantId=" + this.participantId + ')';
    }

    public ChallengeParticipationResponse(String participantId) {
        // A null id throws here, so every instance holds a non-null id.
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.participantId = participantId;
    }
}
