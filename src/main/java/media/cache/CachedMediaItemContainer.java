/*
 * Value holder pairing a required non-null id with a lastUpdated long and an int version; equals,
 * hashCode and toString cover all three fields.
 */
package media.cache;


import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CachedMediaItemContainer {

    public final String id;

    public final long lastUpdated;

    public final int version;

    public CachedMediaItemContainer(String id, long lastUpdated, int version) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.lastUpdated = lastUpdated;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedMediaItemContainer)) {
            return false;
        }
        CachedMediaItemContainer cachedMediaItemContainer = (CachedMediaItemContainer) obj;
        if (!Intrinsics.areEqual(this.id, cachedMediaItemContainer.id)) {
            return false;
        }
        return this.lastUpdated == cachedMediaItemContainer.lastUpdated && this.version == cachedMediaItemContainer.version;
    }

    @Override
    public int hashCode() {
        // Folds the long to an int by XOR-ing its high and low 32 bits, as Long.hashCode does,
        // then combines the parts as (lastUpdated hash + id hash × 31) × 31 + version, so equal
        // containers hash alike.
        return (((int) (this.lastUpdated ^ (this.lastUpdated >>> 32)) + (this.id.hashCode() * 31)) * 31) + this.version;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedMediaItemContainer(id=");
        builder.append(this.id);
        builder.append(", lastUpdated=");
        builder.append(this.lastUpdated);
        builder.append(", version=");
        return StringUtils.appendAndBuild(builder, this.version, ')');
    }
}
