/*
 * Holds an immutable cached connection to a tracker: its id, a device type, optional access and
 * refresh tokens with an expiration time, an optional account name, a last sync time and the
 * tracker id. Only id and trackerId are required; the constructor rejects them when null, while
 * the other five reference fields may stay null. equals and hashCode cover all eight fields, using
 * Intrinsics.areEqual and a 0 hash so that nullable fields still compare and hash consistently
 * when empty.
 */
package app.cache.tracking2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTrackerConnection {
    public final String connectionId;
    public final int deviceTypeId;
    public final String accessToken;
    public final String refreshToken;
    /**
     * Null when no expiration time is stored; compared by value through areEqual, so two separate
     * Long objects holding the same number are equal.
     */
    public final Long expirationTime;
    public final String accountName;
    /**
     * Null when no sync time is stored; it takes part in equality, so the same connection before
     * and after a sync compares unequal.
     */
    public final Long lastSyncedTimestamp;
    public final String trackerId;

    public CachedTrackerConnection(String id, int deviceTypeId, String accessToken, String refreshToken, Long expirationTime, String accountName, Long lastSyncedTimestamp, String trackerId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trackerId, "trackerId");
        this.connectionId = id;
        this.deviceTypeId = deviceTypeId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
        this.accountName = accountName;
        this.lastSyncedTimestamp = lastSyncedTimestamp;
        this.trackerId = trackerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTrackerConnection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionId, ((CachedTrackerConnection) other).connectionId)) {
            return false;
        }
        if (this.deviceTypeId != ((CachedTrackerConnection) other).deviceTypeId) {
            return false;
        }
        // areEqual treats two nulls as equal and a null against a value as unequal, so a
        // connection without tokens matches only another connection without them.
        if (!Intrinsics.areEqual(this.accessToken, ((CachedTrackerConnection) other).accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, ((CachedTrackerConnection) other).refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationTime, ((CachedTrackerConnection) other).expirationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, ((CachedTrackerConnection) other).accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncedTimestamp, ((CachedTrackerConnection) other).lastSyncedTimestamp)) {
            return false;
        }
        return Intrinsics.areEqual(this.trackerId, ((CachedTrackerConnection) other).trackerId);
    }

    @Override
    public int hashCode() {
        int idHash = this.connectionId.hashCode();
        int shiftedId = idHash * 31;
        int deviceTypeHash = Integer.hashCode(this.deviceTypeId);
        int withDeviceType = (shiftedId + deviceTypeHash) * 31;
        String access = this.accessToken;
        // A null field adds 0 after the multiply, so it still shifts the later fields by one
        // factor of 31 and keeps every field at its own position in the polynomial.
        int withAccess = withDeviceType + (access == null ? 0 : access.hashCode());
        int shiftedAccess = (withAccess * 31);
        String refresh = this.refreshToken;
        int withRefresh = shiftedAccess + (refresh == null ? 0 : refresh.hashCode());
        int shiftedRefresh = (withRefresh * 31);
        Long expiration = this.expirationTime;
        int withExpiration = shiftedRefresh + (expiration == null ? 0 : expiration.hashCode());
        int shiftedExpiration = withExpiration * 31;
        String account = this.accountName;
        int withAccount = shiftedExpiration + (account == null ? 0 : account.hashCode());
        int shiftedAccount = (withAccount * 31);
        Long lastSynced = this.lastSyncedTimestamp;
        int withLastSynced = shiftedAccount + (lastSynced == null ? 0 : lastSynced.hashCode());
        int shiftedLastSynced = (withLastSynced * 31);
        // trackerId is non-null by construction and is hashed directly as the final term, with no
        // multiply after it.
        int hash = shiftedLastSynced + this.trackerId.hashCode();
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CachedTrackerConnection(id=" + this.connectionId + ", deviceTypeId=" + this.deviceTypeId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expirationTime=" + this.expirationTime + ", accountName=" + this.accountName + ", lastSyncedTimestamp=" + this.lastSyncedTimestamp + ", trackerId=" + this.trackerId + ')';
    }
}
