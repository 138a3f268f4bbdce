/*
 * Holds one cached activity entry: a local day, a UTC creation string, start and end values as
 * longs, a count, and the connection and capability the entry belongs to. The day, the creation
 * string and both longs are final, while count, connectionId and capabilityId can be reassigned
 * after construction. Equality and hashing read all seven fields, including the reassignable ones,
 * so an entry's hash follows its current values.
 */
package app.cache.tracking2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedActivityEntry {
    public final String localDay;
    public final String createdUtc;
    public final long startLong;
    public final long endLong;
    /**
     * Count, connectionId and capabilityId feed hashCode, so changing any of them while the entry
     * sits in a hash-based set or map leaves it filed under its old hash and lookups for it miss.
     */
    public int count;
    public String connectionId;
    public int capabilityId;

    public CachedActivityEntry(String localDay, String createdUtc, long startLong, long endLong, int count, String connectionId, int capabilityId) {
        Intrinsics.checkNotNullParameter(localDay, "localDay");
        Intrinsics.checkNotNullParameter(createdUtc, "createdUtc");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.localDay = localDay;
        this.createdUtc = createdUtc;
        this.startLong = startLong;
        this.endLong = endLong;
        this.count = count;
        this.connectionId = connectionId;
        this.capabilityId = capabilityId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedActivityEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localDay, ((CachedActivityEntry) other).localDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdUtc, ((CachedActivityEntry) other).createdUtc)) {
            return false;
        }
        if (this.startLong != ((CachedActivityEntry) other).startLong) {
            return false;
        }
        if (this.endLong != ((CachedActivityEntry) other).endLong) {
            return false;
        }
        // The mutable count takes part in equality, so two entries for the same day and interval
        // are unequal once their counts differ.
        if (this.count != ((CachedActivityEntry) other).count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionId, ((CachedActivityEntry) other).connectionId)) {
            return false;
        }
        return this.capabilityId == ((CachedActivityEntry) other).capabilityId;
    }

    @Override
    public int hashCode() {
        int localDayHash = this.localDay.hashCode();
        int shiftedLocalDay = localDayHash * 31;
        int createdUtcHash = this.createdUtc.hashCode();
        int withCreatedUtc = shiftedLocalDay + createdUtcHash;
        long start = this.startLong;
        int shiftedCreatedUtc = withCreatedUtc * 31;
        // Start and end are each folded by XORing their upper half into the lower; startLong = 5
        // gives 5 ^ 0 = 5, so small non-negative values hash as themselves.
        int withStart = shiftedCreatedUtc + ((int) (start ^ (start >>> 32)));
        long end = this.endLong;
        int shiftedStart = withStart * 31;
        int withEnd = shiftedStart + ((int) (end ^ (end >>> 32)));
        // Count and capabilityId are added as raw ints, which is the same value Integer.hashCode
        // would return for them.
        int withCount = (withEnd * 31) + this.count;
        int shiftedCount = withCount * 31;
        int withConnection = shiftedCount + this.connectionId.hashCode();
        int hash = (withConnection * 31) + this.capabilityId;
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CachedActivityEntry(localDay=" + this.localDay + ", createdUtc=" + this.createdUtc + ", startLong=" + this.startLong + ", endLong=" + this.endLong + ", count=" + this.count + ", connectionId=" + this.connectionId + ", capabilityId=" + this.capabilityId + ')';
    }
}
