/*
 * Value record of one challenge participant that carries a list of ChallengeDay entries along with
 * rank, points, valuesSum and optional current and average values. It has every field of
 * ChallengeParticipantListItem plus days and points. Equality, hashing and printing cover all 11
 * fields in declaration order, and only id and nickname are checked for null at construction.
 */
package app.challenge2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParticipantFull {

    /**
     * List equality is element-wise and order-sensitive, so the same days in another order make
     * two participants unequal; each pair of elements is compared by ChallengeDay.equals.
     */
    public final List<ChallengeDay> days;
    public final String id;
    public final String lastSyncUtc;
    public final String nickname;
    public final String photoUrl;
    public final int rank;
    public final int points;
    public final int valuesSum;
    /**
     * currentValue and averageValue are boxed and may be null; they are compared by value through
     * areEqual rather than by reference and are hashed as 0 when null.
     */
    public final Integer currentValue;
    public final Integer averageValue;
    public final String trackerName;


    public ChallengeParticipantFull(
        final List<ChallengeDay> days,
        final String id,
        final String lastSyncUtc,
        final String nickname,
        final String photoUrl,
        final int rank,
        final int points,
        final int valuesSum,
        final Integer currentValue,
        final Integer averageValue,
        final String trackerName
    ) {
        // A null id or nickname makes checkNotNullParameter throw before any field is set; every
        // other argument is stored as given, and the days list is kept by reference.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");

        this.days = days;
        this.id = id;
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
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeParticipantFull)) return false;

        final ChallengeParticipantFull participant = (ChallengeParticipantFull) other;

        if (!Intrinsics.areEqual(days, participant.days)) return false;
        if (!Intrinsics.areEqual(id, participant.id)) return false;
        if (!Intrinsics.areEqual(lastSyncUtc, participant.lastSyncUtc)) return false;
        if (!Intrinsics.areEqual(nickname, participant.nickname)) return false;
        if (!Intrinsics.areEqual(photoUrl, participant.photoUrl)) return false;
        if (rank != participant.rank) return false;
        if (points != participant.points) return false;
        if (valuesSum != participant.valuesSum) return false;
        if (!Intrinsics.areEqual(currentValue, participant.currentValue)) return false;
        if (!Intrinsics.areEqual(averageValue, participant.averageValue)) return false;
        if (!Intrinsics.areEqual(trackerName, participant.trackerName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the list's hash, which combines its ChallengeDay hashes in order,
        // and then folds the other ten fields with multiplier 31; int fields enter directly.
        int result = days.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + (lastSyncUtc != null ? lastSyncUtc.hashCode() : 0);
        result = 31 * result + nickname.hashCode();
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + points;
        result = 31 * result + valuesSum;
        result = 31 * result + (currentValue != null ? currentValue.hashCode() : 0);
        result = 31 * result + (averageValue != null ? averageValue.hashCode() : 0);
        result = 31 * result + (trackerName != null ? trackerName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ChallengeParticipantFull(days=").append(days).append(", id=").append(id).append(", lastSyncUtc=").append(lastSyncUtc).append(", nickname=").append(nickname).append(", photoUrl=").append(photoUrl).append(", rank=").append(rank).append(", points=").append(points).append(", valuesSum=").append(valuesSum).append(", currentValue=").append(currentValue).append(", averageValue=").append(averageValue).append(", trackerName=").append(trackerName).append(')').toString();
    }
}
