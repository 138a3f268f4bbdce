/*
 * Holds an immutable capability record: an int id, the id of the tracking item it belongs to, a
 * name and an optional last-used time. copy$default builds a changed copy driven by a bit mask,
 * where each set bit takes that field from the source record instead of from the arguments.
 * Equality and hashing cover all four fields, with the nullable timestamp handled through
 * Intrinsics.areEqual and a 0 hash for null.
 */
package app.cache.tracking2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedCapability {
    public final int capabilityId;
    public final String trackingItemId;
    public final String name;
    /**
     * Boxed and nullable: null means no timestamp is stored, and a null value hashes as 0 and
     * equals only another null.
     */
    public final Long lastUsedTimestamp;

    public CachedCapability(int capabilityId, String trackingItemId, String name, Long lastUsedTimestamp) {
        Intrinsics.checkNotNullParameter(trackingItemId, "trackingItemId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.capabilityId = capabilityId;
        this.trackingItemId = trackingItemId;
        this.name = name;
        this.lastUsedTimestamp = lastUsedTimestamp;
    }

    // Only the id and the timestamp arguments are used; the two strings come from the source when their mask bits are set.
    public static CachedCapability copy$default(CachedCapability cachedCapability, int capabilityId, String trackingItemId, String name, Long lastUsedTimestamp, int mask) {
        // Bit 1 keeps the source id over the argument; for example mask 9 (1 + 8) keeps both the
        // source id and the source timestamp and ignores those two arguments.
        if ((mask & 1) != 0) {
            capabilityId = cachedCapability.capabilityId;
        }
        String newName = null;
        String newTrackingItemId;
        if ((mask & 2) != 0) {
            newTrackingItemId = cachedCapability.trackingItemId;
        } else {
            newTrackingItemId = null;
        }
        if ((mask & 4) != 0) {
            newName = cachedCapability.name;
        }
        // When bit 8 is clear the timestamp argument is used as given, and it may be null.
        Long newLastUsedTimestamp = (mask & 8) != 0 ? cachedCapability.lastUsedTimestamp : lastUsedTimestamp;
        Intrinsics.checkNotNullParameter(newTrackingItemId, "trackingItemId");
        Intrinsics.checkNotNullParameter(newName, "name");
        return new CachedCapability(capabilityId, newTrackingItemId, newName, newLastUsedTimestamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedCapability)) {
            return false;
        }
        // The int id is compared first, then the two strings and the timestamp, returning false at
        // the first mismatch.
        if (this.capabilityId != ((CachedCapability) other).capabilityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingItemId, ((CachedCapability) other).trackingItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((CachedCapability) other).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastUsedTimestamp, ((CachedCapability) other).lastUsedTimestamp);
    }

    @Override
    public int hashCode() {
        int idHash = Integer.hashCode(this.capabilityId);
        int shiftedId = idHash * 31;
        int trackingItemIdHash = this.trackingItemId.hashCode();
        int withTrackingItemId = (shiftedId + trackingItemIdHash) * 31;
        int nameHash = this.name.hashCode();
        int withName = (withTrackingItemId + nameHash) * 31;
        Long timestamp = this.lastUsedTimestamp;
        // The timestamp is added last with no multiply after it, so its hash is the lowest-order
        // term of the sum.
        int hash = (withName + (timestamp == null ? 0 : timestamp.hashCode()));
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CachedCapability(id=" + this.capabilityId + ", trackingItemId=" + this.trackingItemId + ", name=" + this.name + ", lastUsedTimestamp=" + this.lastUsedTimestamp + ')';
    }
}
