package app.cache2;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cache entry that is identified by an id and the timestamp when it has been last updated.
 */
public final class CachedTimestamp {
    public final String id;
    /**
     * This holds an Instant, not a millisecond count. Equality compares it exactly, so instants
     * that differ at all make the entries unequal.
     */
    public final Instant lastUpdateMillis;

    /**
     * @param id               id of the entry
     * @param lastUpdateMillis the date when the entry has been last updated
     */
    public CachedTimestamp(String id, Instant lastUpdateMillis) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastUpdateMillis, "lastUpdateMillis");
        this.id = id;
        this.lastUpdateMillis = lastUpdateMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedTimestamp)) {
            return false;
        }
        CachedTimestamp that = (CachedTimestamp) o;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUpdateMillis, that.lastUpdateMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If the id hash is 2 and the instant hash is 5, the result is 2*31+5 = 67.
        int result = id.hashCode() * 31;
        return lastUpdateMillis.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CachedTimestamp(id=" + id + ", lastUpdateMillis=" + lastUpdateMillis + ")";
    }
}
