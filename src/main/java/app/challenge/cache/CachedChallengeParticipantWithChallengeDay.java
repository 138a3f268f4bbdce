/*
 * Pairs a cached participant with a list of cached days and gives the pair value semantics over
 * both fields.
 */
package app.challenge.cache;

import java.util.List;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CachedChallengeParticipantWithChallengeDay {

    public CachedChallengeParticipant roomChallengeParticipantFull;

    public List<CachedChallengeDay> cachedChallengeDay;

    /**
     * Neither argument is null-checked, and the list reference is stored directly. Changes made to
     * that list later therefore show up in this object's equals and hashCode.
     */
    public CachedChallengeParticipantWithChallengeDay(CachedChallengeParticipant roomChallengeParticipantFull, List<CachedChallengeDay> cachedChallengeDay) {
        this.roomChallengeParticipantFull = roomChallengeParticipantFull;
        this.cachedChallengeDay = cachedChallengeDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChallengeParticipantWithChallengeDay)) {
            return false;
        }
        CachedChallengeParticipantWithChallengeDay cachedChallengeParticipantWithChallengeDay = (CachedChallengeParticipantWithChallengeDay) obj;
        // Compares the participant and the list with Intrinsics.areEqual; list equality goes
        // element by element, in order.
        if (!Intrinsics.areEqual(this.roomChallengeParticipantFull, cachedChallengeParticipantWithChallengeDay.roomChallengeParticipantFull) || !Intrinsics.areEqual(this.cachedChallengeDay, cachedChallengeParticipantWithChallengeDay.cachedChallengeDay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CachedChallengeParticipant cachedChallengeParticipant = this.roomChallengeParticipantFull;
        // Computes participantHash*31 + listHash, with a null participant counting as 0. The list
        // hash follows the List contract, so it depends on element order. Example: a participant
        // hash of 4 and a list hash of 10 give 4*31+10 = 134.
        return this.cachedChallengeDay.hashCode() + ((cachedChallengeParticipant == null ? 0 : cachedChallengeParticipant.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedChallengeParticipantWithChallengeDay(roomChallengeParticipantFull=");
        builder.append(this.roomChallengeParticipantFull);
        builder.append(", cachedChallengeDay=");
        return ToStringHelper.appendAndBuild(builder, this.cachedChallengeDay, ')');
    }
}
