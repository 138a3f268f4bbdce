/*
 * Immutable value describing one feed entry. It holds ids and int type numbers, titles and texts,
 * an availability window kept as strings, lists of descriptions, quiz answers and references,
 * three booleans, and an optional timestamp. It also holds five name strings and five MediaItem
 * fields paired with them by name. Only id, title, availableFromUtc, classification and titleFeed
 * are required; the constructor rejects null for those, and every other reference field may be
 * null. equals, hashCode and toString all cover the same 29 fields in one fixed order, so equal
 * items always hash alike.
 */
package app.feed;

import media.MediaItem;

import java.util.List;

public final class FeedItem {
    /**
     * Required, and hashed without a null guard, like title, availableFromUtc, classification and
     * titleFeed.
     */
    public final String id;
    public final String symbolMediaItemName;
    /**
     * Stored and compared as plain ints; nothing in this class gives meaning to particular values.
     */
    public final int formatTypeId;
    public final int itemTypeId;
    public final String title;
    /**
     * Kept as raw strings that nothing here parses, so comparison is textual; the until value may
     * be null while the from value is required.
     */
    public final String availableFromUtc;
    public final String availableUntilUtc;
    /**
     * Each MediaItem is stored apart from the matching name string, and nothing here keeps the two
     * in step.
     */
    public final MediaItem imageQuizNotOkMediaItem;
    public final String classification;
    public final String classificationFeed;
    public final MediaItem imageQuizOkMediaItem;
    /**
     * The three lists are stored by reference and may be null; null and an empty list are
     * different values for both equals and hashCode.
     */
    public final List<FeedDescription> feedDescriptions;
    public final MediaItem imageMainMediaItem;
    public final List<FeedQuizAnswer> feedQuizAnswers;
    public final List<FeedReference> feedReferences;
    public final String teaser;
    /**
     * isFavorite, active and read are primitives, so they are never null and always take part in
     * equality.
     */
    public final boolean isFavorite;
    public final MediaItem imageFeedMediaItem;
    public final String titleFeed;
    public final boolean active;
    /**
     * Nullable boxed Long, so in equals null is distinct from 0L.
     */
    public final Long answeredTimestamp;
    public final String imageQuizOkBundleName;
    /**
     * May be null here, unlike text in FeedDescription.
     */
    public final String text;
    public final boolean read;
    public final MediaItem symbolMediaItem;
    public final String pictureCredits;
    public final String imageQuizNotOkBundleName;
    public final String imageFeedBundleName;
    public final String imageMainBundleName;

    /**
     * Parameter order differs from field order: ids and types, titles and dates, classifications,
     * the three lists, teaser and flags, text and credits, then the five name strings and last the
     * five MediaItems. With 29 positional arguments, swapping two strings of the same type still
     * compiles. The null checks run before any assignment, so a null required argument throws and
     * no object is built.
     */
    public FeedItem(String id, int formatTypeId, int itemTypeId, String title, String availableFromUtc, String availableUntilUtc, String classification, String classificationFeed, List<FeedDescription> feedDescriptions, List<FeedQuizAnswer> feedQuizAnswers, List<FeedReference> feedReferences, String teaser, boolean isFavorite, String titleFeed, boolean active, Long answeredTimestamp, String text, boolean read, String pictureCredits, String imageFeedBundleName, String imageMainBundleName, String imageQuizNotOkBundleName, String imageQuizOkBundleName, String symbolMediaItemName, MediaItem imageMainMediaItem, MediaItem imageQuizNotOkMediaItem, MediaItem imageQuizOkMediaItem, MediaItem imageFeedMediaItem, MediaItem symbolMediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableFromUtc, "availableFromUtc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classification, "classification");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleFeed, "titleFeed");
        this.id = id;
        this.formatTypeId = formatTypeId;
        this.itemTypeId = itemTypeId;
        this.title = title;
        this.availableFromUtc = availableFromUtc;
        this.availableUntilUtc = availableUntilUtc;
        this.classification = classification;
        this.classificationFeed = classificationFeed;
        this.feedDescriptions = feedDescriptions;
        this.feedQuizAnswers = feedQuizAnswers;
        this.feedReferences = feedReferences;
        this.teaser = teaser;
        this.isFavorite = isFavorite;
        this.titleFeed = titleFeed;
        this.active = active;
        this.answeredTimestamp = answeredTimestamp;
        this.text = text;
        this.read = read;
        this.pictureCredits = pictureCredits;
        this.imageFeedBundleName = imageFeedBundleName;
        this.imageMainBundleName = imageMainBundleName;
        this.imageQuizNotOkBundleName = imageQuizNotOkBundleName;
        this.imageQuizOkBundleName = imageQuizOkBundleName;
        this.symbolMediaItemName = symbolMediaItemName;
        this.imageMainMediaItem = imageMainMediaItem;
        this.imageQuizNotOkMediaItem = imageQuizNotOkMediaItem;
        this.imageQuizOkMediaItem = imageQuizOkMediaItem;
        this.imageFeedMediaItem = imageFeedMediaItem;
        this.symbolMediaItem = symbolMediaItem;
    }

    /**
     * Compares all fields in constructor order and stops at the first mismatch; object fields go
     * through a null-safe equals.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FeedItem)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((FeedItem)other).id)) {
            return false;
        }

        // The type ids are compared numerically, before the later string fields.
        if(this.formatTypeId != ((FeedItem)other).formatTypeId) {
            return false;
        }

        if(this.itemTypeId != ((FeedItem)other).itemTypeId) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((FeedItem)other).title)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.availableFromUtc, ((FeedItem)other).availableFromUtc)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.availableUntilUtc, ((FeedItem)other).availableUntilUtc)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.classification, ((FeedItem)other).classification)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.classificationFeed, ((FeedItem)other).classificationFeed)) {
            return false;
        }

        // Lists compare with their own equals; for standard lists that means the same elements in
        // the same order.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.feedDescriptions, ((FeedItem)other).feedDescriptions)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.feedQuizAnswers, ((FeedItem)other).feedQuizAnswers)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.feedReferences, ((FeedItem)other).feedReferences)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.teaser, ((FeedItem)other).teaser)) {
            return false;
        }

        // Booleans are compared directly, so a change in favorite, active or read status alone
        // makes two items unequal.
        if(this.isFavorite != ((FeedItem)other).isFavorite) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.titleFeed, ((FeedItem)other).titleFeed)) {
            return false;
        }

        if(this.active != ((FeedItem)other).active) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.answeredTimestamp, ((FeedItem)other).answeredTimestamp)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((FeedItem)other).text)) {
            return false;
        }

        if(this.read != ((FeedItem)other).read) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.pictureCredits, ((FeedItem)other).pictureCredits)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageFeedBundleName, ((FeedItem)other).imageFeedBundleName)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMainBundleName, ((FeedItem)other).imageMainBundleName)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizNotOkBundleName, ((FeedItem)other).imageQuizNotOkBundleName)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizOkBundleName, ((FeedItem)other).imageQuizOkBundleName)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.symbolMediaItemName, ((FeedItem)other).symbolMediaItemName)) {
            return false;
        }

        // The MediaItem fields compare through MediaItem's own equals.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMainMediaItem, ((FeedItem)other).imageMainMediaItem)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizNotOkMediaItem, ((FeedItem)other).imageQuizNotOkMediaItem)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizOkMediaItem, ((FeedItem)other).imageQuizOkMediaItem)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.imageFeedMediaItem, ((FeedItem)other).imageFeedMediaItem)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.symbolMediaItem, ((FeedItem)other).symbolMediaItem)) {
            return false;
        }

        return true;
    }

    /**
     * Follows the same field order as equals. Each step adds a field's hash and multiplies by 31,
     * with null as 0 and booleans as 1 or 0, and int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        // Example: id "a" (hash 97), formatTypeId 2 and itemTypeId 3 give ((97·31+2)·31+3)·31 =
        // 93282·31 = 2891742 before title is added.
        int result = ((this.id.hashCode() * 31 + this.formatTypeId) * 31 + this.itemTypeId) * 31;
        // title, availableFromUtc, classification and titleFeed are hashed without a null guard,
        // relying on the constructor checks.
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.availableFromUtc.hashCode()) * 31;
        result = (result + (this.availableUntilUtc == null ? 0 : this.availableUntilUtc.hashCode())) * 31;
        result = (result + this.classification.hashCode()) * 31;
        result = (result + (this.classificationFeed == null ? 0 : this.classificationFeed.hashCode())) * 31;
        result = (result + (this.feedDescriptions == null ? 0 : this.feedDescriptions.hashCode())) * 31;
        result = (result + (this.feedQuizAnswers == null ? 0 : this.feedQuizAnswers.hashCode())) * 31;
        result = (result + (this.feedReferences == null ? 0 : this.feedReferences.hashCode())) * 31;
        result = (result + (this.teaser == null ? 0 : this.teaser.hashCode())) * 31;
        // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237.
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = (result + this.titleFeed.hashCode()) * 31;
        result = (result + (this.active ? 1 : 0)) * 31;
        // Long.hashCode folds the high and low 32 bits together. A null timestamp adds 0, the same
        // as 0L, even though equals tells the two apart.
        result = (result + (this.answeredTimestamp == null ? 0 : this.answeredTimestamp.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.read ? 1 : 0)) * 31;
        result = (result + (this.pictureCredits == null ? 0 : this.pictureCredits.hashCode())) * 31;
        result = (result + (this.imageFeedBundleName == null ? 0 : this.imageFeedBundleName.hashCode())) * 31;
        result = (result + (this.imageMainBundleName == null ? 0 : this.imageMainBundleName.hashCode())) * 31;
        result = (result + (this.imageQuizNotOkBundleName == null ? 0 : this.imageQuizNotOkBundleName.hashCode())) * 31;
        result = (result + (this.imageQuizOkBundleName == null ? 0 : this.imageQuizOkBundleName.hashCode())) * 31;
        result = (result + (this.symbolMediaItemName == null ? 0 : this.symbolMediaItemName.hashCode())) * 31;
        // The MediaItem hashes come last and use MediaItem's own hashCode.
        result = (result + (this.imageMainMediaItem == null ? 0 : this.imageMainMediaItem.hashCode())) * 31;
        result = (result + (this.imageQuizNotOkMediaItem == null ? 0 : this.imageQuizNotOkMediaItem.hashCode())) * 31;
        result = (result + (this.imageQuizOkMediaItem == null ? 0 : this.imageQuizOkMediaItem.hashCode())) * 31;
        result = (result + (this.imageFeedMediaItem == null ? 0 : this.imageFeedMediaItem.hashCode())) * 31;
        return result + (this.symbolMediaItem == null ? 0 : this.symbolMediaItem.hashCode());
    }

    @Override
    public String toString() {
        // The output starts with "Feed(" rather than the class name, then lists every field in
        // constructor order.
        StringBuilder sb = new StringBuilder("Feed(id=");
        sb.append(this.id);
        sb.append(", formatTypeId=");
        sb.append(this.formatTypeId);
        sb.append(", itemTypeId=");
        sb.append(this.itemTypeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", availableFromUtc=");
        sb.append(this.availableFromUtc);
        sb.append(", availableUntilUtc=");
        sb.append(this.availableUntilUtc);
        sb.append(", classification=");
        sb.append(this.classification);
        sb.append(", classificationFeed=");
        sb.append(this.classificationFeed);
        sb.append(", feedDescriptions=");
        sb.append(this.feedDescriptions);
        sb.append(", feedQuizAnswers=");
        sb.append(this.feedQuizAnswers);
        sb.append(", feedReferences=");
        sb.append(this.feedReferences);
        sb.append(", teaser=");
        sb.append(this.teaser);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", titleFeed=");
        sb.append(this.titleFeed);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", answeredTimestamp=");
        sb.append(this.answeredTimestamp);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", read=");
        sb.append(this.read);
        sb.append(", pictureCredits=");
        sb.append(this.pictureCredits);
        sb.append(", imageFeedBundleName=");
        sb.append(this.imageFeedBundleName);
        sb.append(", imageMainBundleName=");
        sb.append(this.imageMainBundleName);
        sb.append(", imageQuizNotOkBundleName=");
        sb.append(this.imageQuizNotOkBundleName);
        sb.append(", imageQuizOkBundleName=");
        sb.append(this.imageQuizOkBundleName);
        sb.append(", symbolMediaItemName=");
        sb.append(this.symbolMediaItemName);
        sb.append(", imageMainMediaItem=");
        sb.append(this.imageMainMediaItem);
        sb.append(", imageQuizNotOkMediaItem=");
        sb.append(this.imageQuizNotOkMediaItem);
        sb.append(", imageQuizOkMediaItem=");
        sb.append(this.imageQuizOkMediaItem);
        sb.append(", imageFeedMediaItem=");
        sb.append(this.imageFeedMediaItem);
        sb.append(", symbolMediaItem=");
        sb.append(this.symbolMediaItem);
        sb.append(')');
        return sb.toString();
    }
}
