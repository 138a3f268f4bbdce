/*
 * Value record of one challenge participant without per-day data, holding the fields of
 * ChallengeParticipantFull minus days and points. Challenge uses it for both challengeParticipants
 * and userParticipation, and ChallengeListItem uses it for userParticipation. Its equals therefore
 * decides when those outer objects are equal. All nine fields take part in equals, hashCode and
 * toString in declaration order.
 */
package app.challenge2;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParticipantListItem {

    public final String id;
    public final String lastSyncUtc;
    public final String nickname;
    public final String photoUrl;
    public final int rank;
    public final int valuesSum;
    /**
     * currentValue and averageValue are boxed and may be null; areEqual compares them by value,
     * and hashCode adds 0 for null.
     */
    public final Integer currentValue;
    public final Integer averageValue;
    public final String trackerName;


    public ChallengeParticipantListItem(
        final String id,
        final String lastSyncUtc,
        final String nickname,
        final String photoUrl,
        final int rank,
        final int valuesSum,
        final Integer currentValue,
        final Integer averageValue,
        final String trackerName
    ) {
        // Only id and nickname must be non-null; checkNotNullParameter throws, naming the null
        // one, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");

        this.id = id;
        this.lastSyncUtc = lastSyncUtc;
        this.nickname = nickname;
        this.photoUrl = photoUrl;
        this.rank = rank;
        this.valuesSum = valuesSum;
        this.currentValue = currentValue;
        this.averageValue = averageValue;
        this.trackerName = trackerName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeParticipantListItem)) return false;

        final ChallengeParticipantListItem item = (ChallengeParticipantListItem) other;

        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(lastSyncUtc, item.lastSyncUtc)) return false;
        if (!Intrinsics.areEqual(nickname, item.nickname)) return false;
        if (!Intrinsics.areEqual(photoUrl, item.photoUrl)) return false;
        if (rank != item.rank) return false;
        if (valuesSum != item.valuesSum) return false;
        if (!Intrinsics.areEqual(currentValue, item.currentValue)) return false;
        if (!Intrinsics.areEqual(averageValue, item.averageValue)) return false;
        if (!Intrinsics.areEqual(trackerName, item.trackerName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example of the first two steps: with lastSyncUtc null, result becomes 31 * id.hashCode()
        // + 0, so the sync time changes the hash only when it is set.
        int result = id.hashCode();
        result = 31 * result + (lastSyncUtc != null ? lastSyncUtc.hashCode() : 0);
        result = 31 * result + nickname.hashCode();
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + valuesSum;
        result = 31 * result + (currentValue != null ? currentValue.hashCode() : 0);
        result = 31 * result + (averageValue != null ? averageValue.hashCode() : 0);
        result = 31 * result + (trackerName != null ? trackerName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ChallengeParticipantListItem(id=").append(id).append(", lastSyncUtc=").append(lastSyncUtc).append(", nickname=").append(nickname).append(", photoUrl=").append(photoUrl).append(", rank=").append(rank).append(", valuesSum=").append(valuesSum).append(", currentValue=").append(currentValue).append(", averageValue=").append(averageValue).append(", trackerName=").append(trackerName).append(')').toString();
    }
}
