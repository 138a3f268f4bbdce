/*
 * Holds one immutable trace record tied to a cache id, with an int type and level, a message, a
 * creation time and a synced flag. The constructor rejects a null id or message through
 * Intrinsics, so hashCode and equals can use those two strings directly without null guards.
 * Equality and hashing cover all six fields in declaration order, so two records built from the
 * same values are interchangeable as set members or map keys.
 */
package app.cache.trace;

import kotlin.jvm.internal.Intrinsics;

public final class CacheTrace {
    public final String cacheId;
    public final int type;
    public final int level;
    public final String message;
    public final long created;
    public final boolean isSynchronized;

    public CacheTrace(String id, int type, int level, String message, long created, boolean isSynced) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        this.cacheId = id;
        this.type = type;
        this.level = level;
        this.message = message;
        this.created = created;
        this.isSynchronized = isSynced;
    }

    @Override
    public int hashCode() {
        // Fields are folded as a base-31 polynomial: each step multiplies the running value by 31
        // and adds the next field's hash, and int overflow simply wraps around.
        int result = ((((((this.cacheId.hashCode() * 31) + Integer.hashCode(this.type)) * 31) + Integer.hashCode(this.level)) * 31) + this.message.hashCode()) * 31;
        long createdValue = this.created;
        // The long is folded into an int by XORing its high half into its low half; created =
        // 0x100000002 gives 0x100000002 ^ 1, whose low 32 bits are 3.
        int withCreated = result + ((int) (createdValue ^ (createdValue >>> 32)));
        int shifted = withCreated * 31;
        // The flag adds 1 when set and 0 when clear, as the last term with no multiply after it.
        int hash = shifted + (this.isSynchronized ? 1 : 0);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheTrace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheId, ((CacheTrace) other).cacheId)) {
            return false;
        }
        if (this.type != ((CacheTrace) other).type) {
            return false;
        }
        if (this.level != ((CacheTrace) other).level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((CacheTrace) other).message)) {
            return false;
        }
        if (this.created != ((CacheTrace) other).created) {
            return false;
        }
        return this.isSynchronized == ((CacheTrace) other).isSynchronized;
    }

    @Override
    public java.lang.String toString() {
        return "CacheTrace(id=" + this.cacheId + ", type=" + Integer.valueOf(this.type) + ", level=" + Integer.valueOf(this.level) + ", message=" + this.message + ", created=" + Long.valueOf(this.created) + ", synchronized=" + Boolean.valueOf(this.isSynchronized) + ')';
    }
}
