/*
 * Pairs a cached feed item with its image and symbol media items as a mutable value. Every field
 * may be null, and equals, hashCode and toString all accept that.
 */
package feed.cache;

import media.cache.CachedMediaItem;

public final class CachedFeedItemWithMediaItem {
    public CachedFeedItem feedItem;

    public CachedMediaItem imageMediaItem;

    public CachedMediaItem symbolMediaItem;

    /**
     * Leaves all three fields null for callers to assign afterwards. Such an instance hashes to 0
     * and is equal only to another instance whose three fields are all null.
     */
    public CachedFeedItemWithMediaItem() {
        this.feedItem = null;
        this.imageMediaItem = null;
        this.symbolMediaItem = null;
    }

    public CachedFeedItemWithMediaItem(CachedFeedItem feedItem,
                                       CachedMediaItem imageMediaItem,
                                       CachedMediaItem symbolMediaItem) {

        this.feedItem = feedItem;
        this.imageMediaItem = imageMediaItem;
        this.symbolMediaItem = symbolMediaItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false. areEqual below treats two
        // nulls as matching.
        if (!(other instanceof CachedFeedItemWithMediaItem)) return false;

        CachedFeedItemWithMediaItem that = (CachedFeedItemWithMediaItem) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedItem, that.feedItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMediaItem, that.imageMediaItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.symbolMediaItem, that.symbolMediaItem)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is null-guarded, so hashCode never dereferences null. With only feedItem set
        // the result is its hash times 961, because it is multiplied by 31 twice and the two nulls
        // add 0.
        int result = this.feedItem == null ? 0 : this.feedItem.hashCode();

        result = result * 31;
        result = result + (this.imageMediaItem == null ? 0 : this.imageMediaItem.hashCode());

        result = result * 31;
        result = result + (this.symbolMediaItem == null ? 0 : this.symbolMediaItem.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedItemWithMediaItem(" +
                "feedItem=" + this.feedItem +
                ", imageMediaItem=" + this.imageMediaItem +
                ", symbolMediaItem=" + this.symbolMediaItem + ")";
    }
}
