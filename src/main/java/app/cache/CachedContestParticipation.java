/*
 * Immutable cache record of the user's participation in one challenge: challenge and group ids, a
 * device type, nickname, participant id, an optional last-synced time, a data-source login flag,
 * and an optional tracking id and photo url. The constructor checks the four required strings for
 * null and assigns the rest as given. equals, hashCode and toString walk the nine fields in
 * declaration order. CachedContestDetails relies on this value equality when it compares whole
 * detail holders.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class CachedContestParticipation {
    @androidx.annotation.NonNull
    public final String challengeId;

    @androidx.annotation.NonNull
    public final String contestGroupId;

    public final int deviceTypeId;

    @androidx.annotation.NonNull
    public final String nickname;

    @androidx.annotation.NonNull
    public final String participantId;

    /**
     * Kept as text and not parsed, so any string, or null, is accepted.
     */
    @Nullable
    public final String lastSyncedUtc;

    /**
     * Counts in equality and adds 1 when true and 0 when false to the hash.
     */
    public final boolean dataSourceLoggedIn;

    @Nullable
    public final String trackingId;

    @Nullable
    public final String photoUrl;

    /**
     * A null challengeId, contestGroupId, nickname or participantId throws before any assignment.
     * deviceTypeId takes any int, and the three optional strings may be null.
     */
    public CachedContestParticipation(@NotNull String challengeId, @NotNull String contestGroupId, int deviceTypeId, @NotNull String nickname, @NotNull String participantId, @Nullable String lastSyncedUtc, boolean dataSourceLoggedIn, @Nullable String trackingId, @Nullable String photoUrl) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(contestGroupId, "contestGroupId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.challengeId = challengeId;
        this.contestGroupId = contestGroupId;
        this.deviceTypeId = deviceTypeId;
        this.nickname = nickname;
        this.participantId = participantId;
        this.lastSyncedUtc = lastSyncedUtc;
        this.dataSourceLoggedIn = dataSourceLoggedIn;
        this.trackingId = trackingId;
        this.photoUrl = photoUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedContestParticipation)) {
            return false;
        } else {
            CachedContestParticipation that = (CachedContestParticipation)other;
            // Returns false at the first differing field. Nullable strings go through
            // Intrinsics.areEqual, so a null matches only a null.
            if (!Intrinsics.areEqual(this.challengeId, that.challengeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contestGroupId, that.contestGroupId)) {
                return false;
            } else if (this.deviceTypeId != that.deviceTypeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantId, that.participantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastSyncedUtc, that.lastSyncedUtc)) {
                return false;
            } else if (this.dataSourceLoggedIn != that.dataSourceLoggedIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingId, that.trackingId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.photoUrl, that.photoUrl);
            }
        }
    }

    public int hashCode() {
        // Uses the same fold as the other records. With everything else equal, a true and a false
        // dataSourceLoggedIn differ by exactly 961, because the 1 is multiplied by 31 twice before
        // the photoUrl term is added.
        int result = this.challengeId.hashCode() * 31;
        result = (result + this.contestGroupId.hashCode()) * 31;
        result = (result + this.deviceTypeId) * 31;
        result = (result + this.nickname.hashCode()) * 31;
        result = (result + this.participantId.hashCode()) * 31;
        result = (result + (this.lastSyncedUtc == null ? 0 : this.lastSyncedUtc.hashCode())) * 31;
        result = (result + (this.dataSourceLoggedIn ? 1 : 0)) * 31;
        result = (result + (this.trackingId == null ? 0 : this.trackingId.hashCode())) * 31;
        return result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
    }

    public String toString() {
        // Copies each field into a local before concatenating. The output lists the nine fields in
        // declaration order, with nulls printed as the text null.
        String challengeId = this.challengeId;
        String contestGroupId = this.contestGroupId;
        int deviceTypeId = this.deviceTypeId;
        String nickname = this.nickname;
        String participantId = this.participantId;
        String lastSyncedUtc = this.lastSyncedUtc;
        boolean dataSourceLoggedIn = this.dataSourceLoggedIn;
        String trackingId = this.trackingId;
        String photoUrl = this.photoUrl;
        return "CachedContestParticipation(challengeId=" + challengeId + ", contestGroupId=" + contestGroupId + ", deviceTypeId=" + deviceTypeId + ", nickname=" + nickname + ", participantId=" + participantId + ", lastSyncedUtc=" + lastSyncedUtc + ", dataSourceLoggedIn=" + dataSourceLoggedIn + ", trackingId=" + trackingId + ", photoUrl=" + photoUrl + ')';
    }
}
