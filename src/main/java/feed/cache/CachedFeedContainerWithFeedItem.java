/*
 * Pairs a cached feed container with its list of items wrapped with their media, as a mutable
 * value whose equality and hash cover both fields.
 */
package feed.cache;

import java.util.List;

public final class CachedFeedContainerWithFeedItem {
    /**
     * Both fields are public and reassignable, and equals and hashCode read their current values,
     * so reassign them only while the object is not a key in a hashed collection.
     */
    public CachedFeedContainer feedContainer;

    public List<CachedFeedItemWithMediaItem> feedItem;

    public CachedFeedContainerWithFeedItem(CachedFeedContainer feedContainer, List<CachedFeedItemWithMediaItem> feedItem) {

        this.feedContainer = feedContainer;
        this.feedItem = feedItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedFeedContainerWithFeedItem)) return false;

        CachedFeedContainerWithFeedItem that = (CachedFeedContainerWithFeedItem) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedContainer, that.feedContainer)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedItem, that.feedItem)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // feedContainer may be null and then adds 0, but feedItem is dereferenced directly, so the
        // list must be non-null when hashing. An empty list hashes to 1.
        int result = this.feedContainer == null ? 0 : this.feedContainer.hashCode();
        result = (31 * result) + this.feedItem.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedContainerWithFeedItem(" +
                "feedContainer=" + this.feedContainer +
                ", feedItem=" + this.feedItem + ")";
    }
}
