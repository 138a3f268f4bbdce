/*
 * Immutable record of a user's participation in a contest: challenge and contest group ids, device
 * type, nickname, participant id, an optional tracking id, the last sync time as a string, whether
 * the data source is logged in, and an optional photo URL. equals, hashCode and toString each
 * cover all nine fields, so two records with identical values can stand in for each other.
 */
package app.contest.model3;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserParticipation {
    public final String challengeId;
    public final String contestGroupId;
    public final int deviceTypeId;
    public final boolean dataSourceLoggedIn;
    public final String lastSyncedUtc;
    public final String nickname;
    public final String participantId;
    public final String photoUrl;
    public final String trackingId;

    /**
     * Kotlin's parameter check rejects a null challengeId, contestGroupId, nickname or
     * participantId; trackingId, lastSyncedUtc and photoUrl may be null. equals, hashCode and
     * toString follow this parameter order, not the alphabetical field order, and with seven
     * String parameters a swapped positional argument still compiles.
     */
    public UserParticipation(String challengeId, String contestGroupId, int deviceTypeId, String nickname, String participantId, String trackingId, String lastSyncedUtc, boolean dataSourceLoggedIn, String photoUrl) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(contestGroupId, "contestGroupId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.challengeId = challengeId;
        this.contestGroupId = contestGroupId;
        this.deviceTypeId = deviceTypeId;
        this.nickname = nickname;
        this.participantId = participantId;
        this.trackingId = trackingId;
        this.lastSyncedUtc = lastSyncedUtc;
        this.dataSourceLoggedIn = dataSourceLoggedIn;
        this.photoUrl = photoUrl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserParticipation)) {
            return false;
        }
        UserParticipation userParticipation = (UserParticipation) object;
        // Fields are compared in constructor order and the first mismatch returns false; nullable
        // fields go through Kotlin's null-safe areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.challengeId, userParticipation.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestGroupId, userParticipation.contestGroupId)) {
            return false;
        }
        if (this.deviceTypeId != userParticipation.deviceTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, userParticipation.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantId, userParticipation.participantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingId, userParticipation.trackingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncedUtc, userParticipation.lastSyncedUtc)) {
            return false;
        }
        if (this.dataSourceLoggedIn != userParticipation.dataSourceLoggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, userParticipation.photoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running value starts from challengeId; for each further field in constructor order
        // it is multiplied by 31 and that field's hash is added. deviceTypeId adds its own int
        // value and dataSourceLoggedIn adds 1 or 0.
        int hash = ((((this.challengeId.hashCode() * 31 + this.contestGroupId.hashCode()) * 31 + this.deviceTypeId) * 31 + this.nickname.hashCode()) * 31 + this.participantId.hashCode()) * 31;
        String str = this.trackingId;
        int iHashCode = 0;
        // A null trackingId, lastSyncedUtc or photoUrl contributes 0, consistent with equals
        // treating two nulls as equal.
        int iHashCode2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastSyncedUtc;
        int iHashCode3 = (((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.dataSourceLoggedIn ? 1 : 0)) * 31;
        String str3 = this.photoUrl;
        if (str3 != null) {
            iHashCode = str3.hashCode();
        }
        return iHashCode3 + iHashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserParticipation(challengeId=");
        builder.append(this.challengeId);
        builder.append(", contestGroupId=");
        builder.append(this.contestGroupId);
        builder.append(", deviceTypeId=");
        builder.append(this.deviceTypeId);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", participantId=");
        builder.append(this.participantId);
        builder.append(", trackingId=");
        builder.append(this.trackingId);
        builder.append(", lastSyncedUtc=");
        builder.append(this.lastSyncedUtc);
        builder.append(", dataSourceLoggedIn=");
        builder.append(this.dataSourceLoggedIn);
        builder.append(", photoUrl=");
        // The builder, photoUrl and the closing parenthesis are passed to
        // ToStringHelper.appendAndClose, and its result is returned as the text form.
        return ToStringHelper.appendAndClose(builder, this.photoUrl, ')');
    }
}
