/*
 * Immutable value record pairing a participant id with eight badge counts, split into challenge
 * and contest groups of bronze, gold, silver and no-badge tallies. Equality, hashing and the text
 * form all cover the same nine fields. Two instances built from the same values therefore compare
 * equal and can stand in for each other as map or set keys.
 */
package app.badge;


import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class CachedParticipantBadges {
    public final int challengeBronze;
    public final int challengeGold;
    public final int challengeNoBadges;
    public final int challengeSilver;
    public final int contestBronze;
    public final int contestGold;
    public final int contestNoBadges;
    public final int contestSilver;
    public final String participantId;

    public CachedParticipantBadges(String participantId, int challengeBronze, int challengeGold, int challengeNoBadges, int challengeSilver, int contestBronze, int contestGold, int contestNoBadges, int contestSilver) {
        // A null participantId is rejected with an exception before any field is set, which lets
        // equals and hashCode use participantId without null checks.
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.participantId = participantId;
        this.challengeBronze = challengeBronze;
        this.challengeGold = challengeGold;
        this.challengeNoBadges = challengeNoBadges;
        this.challengeSilver = challengeSilver;
        this.contestBronze = contestBronze;
        this.contestGold = contestGold;
        this.contestNoBadges = contestNoBadges;
        this.contestSilver = contestSilver;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedParticipantBadges)) {
            return false;
        }
        CachedParticipantBadges cachedParticipantBadges = (CachedParticipantBadges) obj;
        // The id is compared first; after it each count is checked in declaration order, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.participantId, cachedParticipantBadges.participantId)) {
            return false;
        }
        if (this.challengeBronze != cachedParticipantBadges.challengeBronze) {
            return false;
        }
        if (this.challengeGold != cachedParticipantBadges.challengeGold) {
            return false;
        }
        if (this.challengeNoBadges != cachedParticipantBadges.challengeNoBadges) {
            return false;
        }
        if (this.challengeSilver != cachedParticipantBadges.challengeSilver) {
            return false;
        }
        if (this.contestBronze != cachedParticipantBadges.contestBronze) {
            return false;
        }
        if (this.contestGold != cachedParticipantBadges.contestGold) {
            return false;
        }
        if (this.contestNoBadges != cachedParticipantBadges.contestNoBadges) {
            return false;
        }
        return this.contestSilver == cachedParticipantBadges.contestSilver;
    }

    @Override
    public int hashCode() {
        // Folds the id hash and the eight counts in declaration order, multiplying by 31 before
        // each addition, and int overflow wraps silently. For example, with every count zero
        // except contestSilver = 1, the result is the id hash times 31 to the eighth power, plus
        // 1, modulo 2^32.
        return (((((((((((((((this.participantId.hashCode() * 31) + this.challengeBronze) * 31) + this.challengeGold) * 31) + this.challengeNoBadges) * 31) + this.challengeSilver) * 31) + this.contestBronze) * 31) + this.contestGold) * 31) + this.contestNoBadges) * 31) + this.contestSilver;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedParticipantBadges(participantId=");
        builder.append(this.participantId);
        builder.append(", challengeBronze=");
        builder.append(this.challengeBronze);
        builder.append(", challengeGold=");
        builder.append(this.challengeGold);
        builder.append(", challengeNoBadges=");
        builder.append(this.challengeNoBadges);
        builder.append(", challengeSilver=");
        builder.append(this.challengeSilver);
        builder.append(", contestBronze=");
        builder.append(this.contestBronze);
        builder.append(", contestGold=");
        builder.append(this.contestGold);
        builder.append(", contestNoBadges=");
        builder.append(this.contestNoBadges);
        builder.append(", contestSilver=");
        // The last count and the closing parenthesis go through StringUtils.appendClosing, whose
        // return value is the finished text.
        return StringUtils.appendClosing(builder, this.contestSilver, ')');
    }
}
