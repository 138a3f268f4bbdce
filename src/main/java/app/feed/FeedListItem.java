/*
 * Describes one feed entry as an immutable value object with twenty fields: identifiers, type and
 * position numbers, two availability strings, titles and classification text, two MediaItem
 * references, several flags and an optional timestamp. The constructor requires five string fields
 * to be non-null and leaves the others nullable. equals, hashCode and toString each cover every
 * field in declaration order. FeedModificationInformation groups these items into new, modified
 * and deleted lists, so its list equality and hashing rest on the methods here.
 */
package app.feed;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class FeedListItem {
    public final String id;
    public final int itemTypeId;
    public final int position;
    public final String availableFromUtc;
    public final String availableUntilUtc;
    public final String classification;
    public final String classificationFeed;
    public final int formatTypeId;
    public final String imageFeedBundleName;
    public final String symbolMediaItemName;
    public final String title;
    public final boolean isFavorite;
    public final String titleFeed;
    public final String teaser;
    public final MediaItem imageMediaItem;
    public final MediaItem symbolMediaItem;
    public final boolean active;
    /**
     * Boxed Long rather than long, so it can be null. equals compares it by value through
     * Intrinsics.areEqual, and hashCode maps null to 0.
     */
    public final Long answeredTimestamp;
    public final boolean read;
    public final String pictureCredits;

    /**
     * Only id, availableFromUtc, classification, title and titleFeed are checked, and a null in
     * any of them throws before assignment. Every other reference argument, including both
     * MediaItem values and answeredTimestamp, is stored as given, null or not.
     */
    public FeedListItem(String id, int itemTypeId, int position, String availableFromUtc, String availableUntilUtc, String classification, String classificationFeed, int formatTypeId, String imageFeedBundleName, String symbolMediaItemName, String title, boolean isFavorite, String titleFeed, String teaser, MediaItem imageMediaItem, MediaItem symbolMediaItem, boolean active, Long answeredTimestamp, boolean read, String pictureCredits) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(availableFromUtc, "availableFromUtc");
        Intrinsics.checkNotNullParameter(classification, "classification");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleFeed, "titleFeed");
        this.id = id;
        this.itemTypeId = itemTypeId;
        this.position = position;
        this.availableFromUtc = availableFromUtc;
        this.availableUntilUtc = availableUntilUtc;
        this.classification = classification;
        this.classificationFeed = classificationFeed;
        this.formatTypeId = formatTypeId;
        this.imageFeedBundleName = imageFeedBundleName;
        this.symbolMediaItemName = symbolMediaItemName;
        this.title = title;
        this.isFavorite = isFavorite;
        this.titleFeed = titleFeed;
        this.teaser = teaser;
        this.imageMediaItem = imageMediaItem;
        this.symbolMediaItem = symbolMediaItem;
        this.active = active;
        this.answeredTimestamp = answeredTimestamp;
        this.read = read;
        this.pictureCredits = pictureCredits;
    }

    /**
     * Primitive fields are compared with != and reference fields with Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals. The imageMediaItem and symbolMediaItem
     * checks therefore depend on MediaItem's own equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedListItem)) return false;
        FeedListItem other = (FeedListItem) object;
        // Returns false at the first field that differs, so the order of these checks affects only
        // how soon a mismatch is found, not the result.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.itemTypeId != other.itemTypeId) return false;
        if (this.position != other.position) return false;
        if (!Intrinsics.areEqual(this.availableFromUtc, other.availableFromUtc)) return false;
        if (!Intrinsics.areEqual(this.availableUntilUtc, other.availableUntilUtc)) return false;
        if (!Intrinsics.areEqual(this.classification, other.classification)) return false;
        if (!Intrinsics.areEqual(this.classificationFeed, other.classificationFeed)) return false;
        if (this.formatTypeId != other.formatTypeId) return false;
        if (!Intrinsics.areEqual(this.imageFeedBundleName, other.imageFeedBundleName)) return false;
        if (!Intrinsics.areEqual(this.symbolMediaItemName, other.symbolMediaItemName)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (this.isFavorite != other.isFavorite) return false;
        if (!Intrinsics.areEqual(this.titleFeed, other.titleFeed)) return false;
        if (!Intrinsics.areEqual(this.teaser, other.teaser)) return false;
        if (!Intrinsics.areEqual(this.imageMediaItem, other.imageMediaItem)) return false;
        if (!Intrinsics.areEqual(this.symbolMediaItem, other.symbolMediaItem)) return false;
        if (this.active != other.active) return false;
        if (!Intrinsics.areEqual(this.answeredTimestamp, other.answeredTimestamp)) return false;
        if (this.read != other.read) return false;
        if (!Intrinsics.areEqual(this.pictureCredits, other.pictureCredits)) return false;
        return true;
    }

    /**
     * Starts from id's hash, then for each later field computes result*31 plus that field's hash,
     * with silent int overflow. Booleans add 1 or 0, and nullable references add 0 when null.
     */
    @Override
    public int hashCode() {
        // Only the five fields the constructor null-checks have hashCode called on them directly.
        // If any of those becomes nullable, it needs the same null-to-0 guard the other lines use,
        // or hashCode will throw.
        int result = this.id.hashCode();
        result = result * 31 + this.itemTypeId;
        result = result * 31 + this.position;
        result = result * 31 + this.availableFromUtc.hashCode();
        result = result * 31 + (this.availableUntilUtc == null ? 0 : this.availableUntilUtc.hashCode());
        result = result * 31 + this.classification.hashCode();
        result = result * 31 + (this.classificationFeed == null ? 0 : this.classificationFeed.hashCode());
        result = result * 31 + this.formatTypeId;
        result = result * 31 + (this.imageFeedBundleName == null ? 0 : this.imageFeedBundleName.hashCode());
        result = result * 31 + (this.symbolMediaItemName == null ? 0 : this.symbolMediaItemName.hashCode());
        result = result * 31 + this.title.hashCode();
        // Example: with a running result of 2, isFavorite true gives 2*31+1 = 63 and false gives
        // 62.
        result = result * 31 + (this.isFavorite ? 1 : 0);
        result = result * 31 + this.titleFeed.hashCode();
        result = result * 31 + (this.teaser == null ? 0 : this.teaser.hashCode());
        result = result * 31 + (this.imageMediaItem == null ? 0 : this.imageMediaItem.hashCode());
        result = result * 31 + (this.symbolMediaItem == null ? 0 : this.symbolMediaItem.hashCode());
        result = result * 31 + (this.active ? 1 : 0);
        result = result * 31 + (this.answeredTimestamp == null ? 0 : this.answeredTimestamp.hashCode());
        result = result * 31 + (this.read ? 1 : 0);
        result = result * 31 + (this.pictureCredits == null ? 0 : this.pictureCredits.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as the text null, and prints the two MediaItem
     * fields through their own toString.
     */
    @Override
    public String toString() {
        return "FeedListItem(" + "id=" + this.id + ", " + "itemTypeId=" + this.itemTypeId + ", " + "position=" + this.position + ", " + "availableFromUtc=" + this.availableFromUtc + ", " + "availableUntilUtc=" + this.availableUntilUtc + ", " + "classification=" + this.classification + ", " + "classificationFeed=" + this.classificationFeed + ", " + "formatTypeId=" + this.formatTypeId + ", " + "imageFeedBundleName=" + this.imageFeedBundleName + ", " + "symbolMediaItemName=" + this.symbolMediaItemName + ", " + "title=" + this.title + ", " + "isFavorite=" + this.isFavorite + ", " + "titleFeed=" + this.titleFeed + ", " + "teaser=" + this.teaser + ", " + "imageMediaItem=" + this.imageMediaItem + ", " + "symbolMediaItem=" + this.symbolMediaItem + ", " + "active=" + this.active + ", " + "answeredTimestamp=" + this.answeredTimestamp + ", " + "read=" + this.read + ", " + "pictureCredits=" + this.pictureCredits + ")";
    }
}
