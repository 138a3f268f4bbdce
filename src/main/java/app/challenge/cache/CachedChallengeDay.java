/*
 * Immutable cached value that pairs a required date string and a required participant id with an
 * int value, compared and hashed by all three fields.
 */
package app.challenge.cache;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CachedChallengeDay {

    public final String date;

    public final String challengeParticipantId;

    public final int value;

    /**
     * Throws before assigning if date or challengeParticipantId is null.
     */
    public CachedChallengeDay(String date, String challengeParticipantId, int value) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(challengeParticipantId, "challengeParticipantId");
        this.date = date;
        this.challengeParticipantId = challengeParticipantId;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChallengeDay)) {
            return false;
        }
        CachedChallengeDay cachedChallengeDay = (CachedChallengeDay) obj;
        if (!Intrinsics.areEqual(this.date, cachedChallengeDay.date) || !Intrinsics.areEqual(this.challengeParticipantId, cachedChallengeDay.challengeParticipantId) || this.value != cachedChallengeDay.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (date*31 + challengeParticipantId)*31 + value, using each string's hashCode.
        // With hashes 1 and 2 and value 3 it gives (31+2)*31+3 = 1026. The constructor check keeps
        // both strings non-null, so no null guard is needed.
        return (this.date.hashCode() * 31 + this.challengeParticipantId.hashCode()) * 31 + this.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedChallengeDay(date=");
        builder.append(this.date);
        builder.append(", challengeParticipantId=");
        builder.append(this.challengeParticipantId);
        builder.append(", value=");
        return StringUtils.appendAndBuild(builder, this.value, ')');
    }
}
