/*
 * Immutable-reference record of one tracked event: an id, a name, a string-to-string options map
 * and a creation time. Equality and hashing include the options map through the map's own equals
 * and hashCode, so two events with the same entries are equal even if they use different map
 * instances. The map itself is stored as given and not copied here.
 */
package analytics2;


import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Track {
    public final String id;
    public final String name;
    public final Map<String, String> options;
    public final long created;

    public Track(String id, String name, Map<String, String> options, long created) {
        this.id = id;
        this.name = name;
        this.options = options;
        this.created = created;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track)) {
            return false;
        }
        Track other = (Track) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        return created == other.created;
    }

    @Override
    public int hashCode() {
        int i = id.hashCode() * 31;
        int withName = (i + this.name.hashCode()) * 31;
        // Map.hashCode sums the hashes of the entries, so the result does not depend on iteration
        // order.
        int withOptions = (options.hashCode() + withName) * 31;
        long created = this.created;
        // Same high-XOR-low folding of the long timestamp as in Long.hashCode.
        return withOptions + (int) (created ^ created >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder("Track(id=").append(id).append(", name=").append(name)
                .append(", options=").append(options).append(", created=").append(created).append(')').toString();
    }
}
