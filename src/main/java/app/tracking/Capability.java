/*
 * Immutable record of one capability: an int id, a required name and an optional last-used
 * timestamp held as a Long, compared, hashed and printed on all three fields.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class Capability {
    public final int id;
    public final String name;
    public final Long lastUsedTimestamp;

    public Capability(int id, String name, Long lastUsedTimestamp) {
        // The name must be non-null; a null timestamp is allowed and is carried through equals,
        // hashCode and toString.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.lastUsedTimestamp = lastUsedTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Capability)) {
            return false;
        }
        Capability otherCapability = (Capability) other;
        if (this.id != otherCapability.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherCapability.name)) {
            return false;
        }
        // areEqual calls Long.equals, so boxed timestamps compare by numeric value rather than by
        // reference.
        return Intrinsics.areEqual(this.lastUsedTimestamp, otherCapability.lastUsedTimestamp);
    }

    @Override
    public int hashCode() {
        int result = this.id;
        int combined = (result * 31) + this.name.hashCode();
        Long timestamp = this.lastUsedTimestamp;
        // Example: id 1, name "a" (hash 97) and a null timestamp give (1 * 31 + 97) * 31 + 0 =
        // 3968.
        return (combined * 31) + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Capability(id=").append(this.id);
        builder.append(", name=").append(this.name);
        builder.append(", lastUsedTimestamp=").append(this.lastUsedTimestamp).append(')');
        return builder.toString();
    }
}
