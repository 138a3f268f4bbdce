/*
 * Immutable record of one trace entry: a string id, int type and level codes, a message and a
 * creation time as a long. equals compares all five fields. hashCode folds them with multiplier 31
 * and dereferences id and message, so both must be non-null.
 */
package analytics2;


import kotlin.jvm.internal.Intrinsics;

public final class Trace {
    public final String id;
    public final int type;
    public final int level;
    public final String message;
    public final long created;

    public Trace(String id, int type, int level, String message, long created) {
        this.id = id;
        this.type = type;
        this.level = level;
        this.message = message;
        this.created = created;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trace)) {
            return false;
        }
        Trace other = (Trace) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return created == other.created;
    }

    @Override
    public int hashCode() {
        // type and level are plain ints and are added into the fold directly.
        int i = ((id.hashCode() * 31 + type) * 31 + level) * 31;
        int withMessage = ((i) + message.hashCode()) * 31;
        long created = this.created;
        // The long is reduced to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does; for example created = 0x1_0000_0002 gives 0x1_0000_0003, which casts to 3.
        return withMessage + (int) (created ^ created >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder("Trace(id=").append(id).append(", type=").append(type)
                .append(", level=").append(level).append(", message=").append(message).append(", created=")
                .append(created).append(')').toString();
    }
}
