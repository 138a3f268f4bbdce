/*
 * Immutable record of one linked tracker account: a required id and tracker id, an int device
 * type, and optional token strings, expiry time, account name and last sync time. Equality
 * compares all eight fields, so a refreshed token or a new sync time makes two otherwise identical
 * connections unequal. hashCode folds the same fields in the same order with a multiplier of 31
 * and uses 0 for each null optional field, which keeps it consistent with equals.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerConnection {
    public final String id;
    public final int deviceTypeId;
    public final String accessToken;
    public final String refreshToken;
    public final Long expirationTime;
    public final String accountName;
    public final Long lastSynced;
    public final String trackerId;

    public TrackerConnection(String id, int deviceTypeId, String accessToken,
                             String refreshToken, Long expirationTime,
                             String accountName, Long lastSynced,
                             String trackerId) {
        // Only id and trackerId are required; every other reference field may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trackerId, "trackerId");
        this.id = id;
        this.deviceTypeId = deviceTypeId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
        this.accountName = accountName;
        this.lastSynced = lastSynced;
        this.trackerId = trackerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerConnection)) {
            return false;
        }
        TrackerConnection otherConnection = (TrackerConnection) other;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // makes a null field equal only to another null.
        if (!Intrinsics.areEqual(this.id, otherConnection.id)) {
            return false;
        }
        if (this.deviceTypeId != otherConnection.deviceTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, otherConnection.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, otherConnection.refreshToken)) {
            return false;
        }
        // expirationTime and lastSynced are boxed Longs, and areEqual uses Long.equals, so they
        // compare by value, not by reference.
        if (!Intrinsics.areEqual(this.expirationTime, otherConnection.expirationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, otherConnection.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSynced, otherConnection.lastSynced)) {
            return false;
        }
        return Intrinsics.areEqual(this.trackerId, otherConnection.trackerId);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31) + this.deviceTypeId;
        // Each nullable field adds 0 when null, so a connection whose optional fields are all null
        // hashes from id, deviceTypeId and trackerId alone, with every step still multiplied by
        // 31.
        int accessHash = result * 31;
        int sum = accessHash + (this.accessToken == null ? 0 : this.accessToken.hashCode());
        int refreshHash = sum * 31;
        result = refreshHash + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        int expHash = result * 31;
        result = expHash + (this.expirationTime == null ? 0 : this.expirationTime.hashCode());
        int nameHash = result * 31;
        result = nameHash + (this.accountName == null ? 0 : this.accountName.hashCode());
        int syncHash = result * 31;
        result = syncHash + (this.lastSynced == null ? 0 : this.lastSynced.hashCode());
        // trackerId needs no null guard here because the constructor rejects null.
        return (result * 31) + this.trackerId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackerConnection(id=").append(this.id);
        builder.append(", deviceTypeId=").append(this.deviceTypeId);
        builder.append(", accessToken=").append(this.accessToken);
        builder.append(", refreshToken=").append(this.refreshToken);
        builder.append(", expirationTime=").append(this.expirationTime);
        builder.append(", accountName=").append(this.accountName);
        builder.append(", lastSynced=").append(this.lastSynced);
        builder.append(", trackerId=").append(this.trackerId).append(')');
        return builder.toString();
    }
}
