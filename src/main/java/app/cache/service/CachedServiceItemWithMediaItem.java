/*
 * Immutable pair of a CachedServiceItem and an optional image media item, with value-style equals,
 * hashCode and toString over both fields; the no-argument constructor gives the all-null pair.
 */
package app.cache.service;

import java.util.Objects;

import media.cache.CachedMediaItem;

public final class CachedServiceItemWithMediaItem {

    public final CachedServiceItem cachedServiceItem;

    public final CachedMediaItem imageMediaItem;

    public CachedServiceItemWithMediaItem() {
        this(null, null);
    }

    public CachedServiceItemWithMediaItem(CachedServiceItem cachedServiceItem, CachedMediaItem imageMediaItem) {
        this.cachedServiceItem = cachedServiceItem;
        this.imageMediaItem = imageMediaItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedServiceItemWithMediaItem)) return false;
        CachedServiceItemWithMediaItem o = (CachedServiceItemWithMediaItem) other;

        // CachedServiceItem as shown declares no equals, so unless a subclass overrides it this
        // check compares the item by reference, and two wrappers holding separately built but
        // identical items are unequal.
        if (!Objects.equals(this.cachedServiceItem, o.cachedServiceItem)) return false;
        if (!Objects.equals(this.imageMediaItem, o.imageMediaItem)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so hashing never fails on an empty pair; the item's part is
        // its identity hash unless a subclass overrides hashCode.
        int result = cachedServiceItem == null ? 0 : cachedServiceItem.hashCode();
        result = result * 31;
        result += imageMediaItem != null ? imageMediaItem.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedServiceItemWithMediaItem(cachedServiceItem=");
        sb.append(cachedServiceItem);
        sb.append(", imageMediaItem=");
        sb.append(imageMediaItem);
        sb.append(')');
        return sb.toString();
    }
}
