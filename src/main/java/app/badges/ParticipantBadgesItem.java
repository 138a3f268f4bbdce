/*
 * Holds a participant identifier and eight int values as an immutable value object: four values
 * are prefixed challenge and four contest. The constructor rejects a null participantId. equals,
 * hashCode and toString all read the same nine fields, so two instances count as equal whenever
 * every field matches.
 */
package app.badges;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantBadgesItem {
    public final int challengeBronze;
    public final int challengeGold;
    public final int challengeNoBadges;
    public final int challengeSilver;
    public final int contestBronze;
    public final int contestGold;
    public final int contestNoBadges;
    public final int contestSilver;
    public final String participantId;
    /**
     * Intrinsics.checkNotNullParameter throws before any field is assigned when participantId is
     * null, which is why hashCode can call participantId.hashCode() with no null guard. The int
     * arguments accept any value, including negatives.
     */
    public ParticipantBadgesItem(int challengeBronze, int challengeGold, int challengeNoBadges, int challengeSilver, int contestBronze, int contestGold, int contestNoBadges, int contestSilver, String participantId) {
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.challengeBronze = challengeBronze;
        this.challengeGold = challengeGold;
        this.challengeNoBadges = challengeNoBadges;
        this.challengeSilver = challengeSilver;
        this.contestBronze = contestBronze;
        this.contestGold = contestGold;
        this.contestNoBadges = contestNoBadges;
        this.contestSilver = contestSilver;
        this.participantId = participantId;
    }

    /**
     * Compares the eight ints with != and participantId with Intrinsics.areEqual, and returns
     * false at the first mismatch. Any field added to the class must be added here and to hashCode
     * at the same time, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ParticipantBadgesItem)) return false;
        ParticipantBadgesItem other = (ParticipantBadgesItem) object;
        if (this.challengeBronze != other.challengeBronze) return false;
        if (this.challengeGold != other.challengeGold) return false;
        if (this.challengeNoBadges != other.challengeNoBadges) return false;
        if (this.challengeSilver != other.challengeSilver) return false;
        if (this.contestBronze != other.contestBronze) return false;
        if (this.contestGold != other.contestGold) return false;
        if (this.contestNoBadges != other.contestNoBadges) return false;
        if (this.contestSilver != other.contestSilver) return false;
        if (!Intrinsics.areEqual(this.participantId, other.participantId)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order as result*31+field and lets int overflow wrap. For
     * example, with all eight ints zero every step stays 0, so the result equals
     * participantId.hashCode().
     */
    @Override
    public int hashCode() {
        int result = this.challengeBronze;
        result = result * 31 + this.challengeGold;
        result = result * 31 + this.challengeNoBadges;
        result = result * 31 + this.challengeSilver;
        result = result * 31 + this.contestBronze;
        result = result * 31 + this.contestGold;
        result = result * 31 + this.contestNoBadges;
        result = result * 31 + this.contestSilver;
        result = result * 31 + this.participantId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParticipantBadgesItem(" + "challengeBronze=" + this.challengeBronze + ", " + "challengeGold=" + this.challengeGold + ", " + "challengeNoBadges=" + this.challengeNoBadges + ", " + "challengeSilver=" + this.challengeSilver + ", " + "contestBronze=" + this.contestBronze + ", " + "contestGold=" + this.contestGold + ", " + "contestNoBadges=" + this.contestNoBadges + ", " + "contestSilver=" + this.contestSilver + ", " + "participantId=" + this.participantId + ")";
    }
}
