/*
 * Holds an immutable record of a named entry with an options string, a creation time and a synced
 * flag, keyed by a track id. Null id, name or options are rejected in the constructor, which lets
 * equals and hashCode treat all three strings as present. Both methods use all five fields, so
 * records with the same values compare and hash alike.
 */
package app.cache.trace;

import kotlin.jvm.internal.Intrinsics;

public final class CacheTrack {
    public final String trackId;
    public final String name;
    public final String options;
    public final long created;
    public final boolean synced;

    public CacheTrack(String id, String name, String options, long created, boolean synced) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(options, "options");
        this.trackId = id;
        this.name = name;
        this.options = options;
        this.created = created;
        this.synced = synced;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check lets a record equal itself without reading any field; after it, the
        // method returns false at the first field that differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, ((CacheTrack) other).trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((CacheTrack) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, ((CacheTrack) other).options)) {
            return false;
        }
        if (this.created != ((CacheTrack) other).created) {
            return false;
        }
        return this.synced == ((CacheTrack) other).synced;
    }

    @Override
    public int hashCode() {
        int idHash = this.trackId.hashCode();
        int withName = ((idHash * 31) + this.name.hashCode()) * 31;
        int optionsHash = this.options.hashCode();
        int withOptions = (withName + optionsHash) * 31;
        long createdValue = this.created;
        // The creation time is folded as Long.hashCode folds it, XORing the upper 32 bits into the
        // lower 32 before the cast drops the upper half.
        int withCreated = withOptions + ((int) (createdValue ^ (createdValue >>> 32)));
        int shifted = withCreated * 31;
        // A set flag adds 1 and a clear one adds 0 to the final sum.
        int hash = shifted + (this.synced ? 1 : 0);
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CacheTrack(id=" + this.trackId + ", name=" + this.name + ", options=" + this.options + ", created=" + Long.valueOf(this.created) + ", synchronized=" + Boolean.valueOf(this.synced) + ')';
    }
}
