/*
 * Immutable cached record for one challenge participant. id and nickname are required, the other
 * reference fields may be null, and rank, points and valuesSum are primitive ints. equals and
 * hashCode cover all eleven fields in declaration order, so two participants match only when every
 * field matches.
 */
package app.challenge.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChallengeParticipant {

    /**
     * Required and checked non-null in the constructor; hashCode calls id.hashCode() directly.
     */
    public final String id;

    public final String challengeID;

    public final String lastSyncUtc;

    /**
     * Required like id, while photoUrl beside it may be null.
     */
    public final String nickname;

    public final String photoUrl;

    public final int rank;

    public final int points;

    public final int valuesSum;

    /**
     * Boxed and nullable, unlike valuesSum; equals uses the null-aware Intrinsics.areEqual and
     * hashCode counts null as 0.
     */
    public final Integer currentValue;

    public final Integer averageValue;

    public final String trackerName;

    /**
     * Only id and nickname are checked; a null one throws before any field is assigned.
     */
    public CachedChallengeParticipant(String id, String challengeID, String lastSyncUtc, String nickname, String photoUrl, int rank, int points, int valuesSum, Integer currentValue, Integer averageValue, String trackerName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.id = id;
        this.challengeID = challengeID;
        this.lastSyncUtc = lastSyncUtc;
        this.nickname = nickname;
        this.photoUrl = photoUrl;
        this.rank = rank;
        this.points = points;
        this.valuesSum = valuesSum;
        this.currentValue = currentValue;
        this.averageValue = averageValue;
        this.trackerName = trackerName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChallengeParticipant)) {
            return false;
        }
        CachedChallengeParticipant cachedChallengeParticipant = (CachedChallengeParticipant) obj;
        // All eleven fields are compared, so two participants with the same id but a different
        // rank or points are not equal.
        if (!Intrinsics.areEqual(this.id, cachedChallengeParticipant.id) || !Intrinsics.areEqual(this.challengeID, cachedChallengeParticipant.challengeID) || !Intrinsics.areEqual(this.lastSyncUtc, cachedChallengeParticipant.lastSyncUtc) || !Intrinsics.areEqual(this.nickname, cachedChallengeParticipant.nickname) || !Intrinsics.areEqual(this.photoUrl, cachedChallengeParticipant.photoUrl) || this.rank != cachedChallengeParticipant.rank || this.points != cachedChallengeParticipant.points || this.valuesSum != cachedChallengeParticipant.valuesSum || !Intrinsics.areEqual(this.currentValue, cachedChallengeParticipant.currentValue) || !Intrinsics.areEqual(this.averageValue, cachedChallengeParticipant.averageValue) || !Intrinsics.areEqual(this.trackerName, cachedChallengeParticipant.trackerName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes a 31-based hash in declaration order. Nullable fields add 0 when null but are
        // still multiplied, so each slot keeps its position.
        int withId = this.id.hashCode() * 31;
        String challengeID = this.challengeID;
        int trackerNameHash = 0;
        int withChallengeId = (withId + (challengeID == null ? 0 : challengeID.hashCode())) * 31;
        String lastSyncUtc = this.lastSyncUtc;
        int withLastSyncUtc = (withChallengeId + (lastSyncUtc == null ? 0 : lastSyncUtc.hashCode())) * 31;
        int withNickname = (withLastSyncUtc + this.nickname.hashCode()) * 31;
        String photoUrl = this.photoUrl;
        // Adds photoUrl, then the three ints as their raw values. Example, ignoring the running
        // total from earlier fields: rank 2, points 5 and valuesSum 9 contribute
        // ((2*31+5)*31+9)*31 = 2086*31 = 64666 at this stage.
        int withValuesSum = (((((((withNickname + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31) + this.rank) * 31) + this.points) * 31) + this.valuesSum) * 31;
        Integer currentValue = this.currentValue;
        int withCurrentValue = (withValuesSum + (currentValue == null ? 0 : currentValue.hashCode())) * 31;
        Integer averageValue = this.averageValue;
        int withAverageValue = (withCurrentValue + (averageValue == null ? 0 : averageValue.hashCode())) * 31;
        String trackerName = this.trackerName;
        // trackerName is the final term, added without a multiply by 31.
        if (trackerName != null) {
            trackerNameHash = trackerName.hashCode();
        }
        return withAverageValue + trackerNameHash;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, for example CachedChallengeParticipant(id=..., ...,
        // trackerName=null) when trackerName is absent.
        StringBuilder builder = new StringBuilder("CachedChallengeParticipant(id=");
        builder.append(this.id);
        builder.append(", challengeID=");
        builder.append(this.challengeID);
        builder.append(", lastSyncUtc=");
        builder.append(this.lastSyncUtc);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", photoUrl=");
        builder.append(this.photoUrl);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", valuesSum=");
        builder.append(this.valuesSum);
        builder.append(", currentValue=");
        builder.append(this.currentValue);
        builder.append(", averageValue=");
        builder.append(this.averageValue);
        builder.append(", trackerName=");
        builder.append(this.trackerName);
        builder.append(')');
        return builder.toString();
    }
}
