/*
 * Immutable pair joining a CachedServiceData with an optional image media item. Either field may
 * be null, and the no-argument constructor builds the all-null pair; equals, hashCode and toString
 * each treat a null field as an ordinary value rather than failing.
 */
package app.cache.service;

import java.util.Objects;

import media.cache.CachedMediaItem;

public final class CachedServiceDataWithServiceItems {

    public final CachedServiceData cachedServiceData;

    public final CachedMediaItem imageMediaItem;

    /**
     * Delegates to the two-argument constructor with both nulls, giving an instance equal to any
     * other empty pair.
     */
    public CachedServiceDataWithServiceItems() {
        this(null, null);
    }

    public CachedServiceDataWithServiceItems(CachedServiceData cachedServiceData, CachedMediaItem imageMediaItem) {
        this.cachedServiceData = cachedServiceData;
        this.imageMediaItem = imageMediaItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedServiceDataWithServiceItems)) return false;
        CachedServiceDataWithServiceItems o = (CachedServiceDataWithServiceItems) other;

        if (!Objects.equals(this.cachedServiceData, o.cachedServiceData)) return false;
        if (!Objects.equals(this.imageMediaItem, o.imageMediaItem)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an empty pair hashes to 0*31+0 = 0.
        int result = cachedServiceData == null ? 0 : cachedServiceData.hashCode();
        result = result * 31;
        result += imageMediaItem == null ? 0 : imageMediaItem.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedServiceDataWithServiceItems(cachedServiceData=");
        sb.append(cachedServiceData);
        sb.append(", imageMediaItem=");
        sb.append(imageMediaItem);
        sb.append(')');
        return sb.toString();
    }
}
