/*
 * Gathers everything cached for one feed item into a single mutable value: the item itself, five
 * optional media items, and three lists of descriptions, quiz answers and references. Nothing is
 * checked at construction, so any field may start null, but hashing needs the three lists to be
 * non-null. equals and hashCode cover all nine fields in declaration order, and list equality goes
 * element by element in order.
 */
package feed.cache;

import java.util.List;

import media.cache.CachedMediaItem;

public final class CachedFeedItemDetail {

    /**
     * The lists are stored as passed, not copied, so later changes made through another reference
     * to a list show up here and in equals and hashCode.
     */
    public CachedFeedItemDetail(CachedFeedItem feedItem,
                                CachedMediaItem imageQuizOkMediaItem,
                                CachedMediaItem imageQuizNotOkMediaItem,
                                CachedMediaItem imageMainMediaItem,
                                CachedMediaItem feedMediaItem,
                                CachedMediaItem symbolMediaItem,
                                List<CachedFeedDescription> descriptions,
                                List<CachedFeedQuizAnswer> quizAnswers,
                                List<CachedFeedReference> feedReferences) {

        this.feedItem = feedItem;
        this.imageQuizOkMediaItem = imageQuizOkMediaItem;
        this.imageQuizNotOkMediaItem = imageQuizNotOkMediaItem;
        this.imageMainMediaItem = imageMainMediaItem;
        this.feedMediaItem = feedMediaItem;
        this.symbolMediaItem = symbolMediaItem;
        this.descriptions = descriptions;
        this.quizAnswers = quizAnswers;
        this.feedReferences = feedReferences;
    }

    /**
     * Fields are public and not final, and equals and hashCode read their current values.
     * Reassigning one while the object is a key in a hashed collection leaves it filed under its
     * old hash.
     */
    public CachedFeedItem feedItem;

    public CachedMediaItem imageQuizOkMediaItem;

    public CachedMediaItem imageQuizNotOkMediaItem;

    public CachedMediaItem imageMainMediaItem;

    public CachedMediaItem feedMediaItem;

    public CachedMediaItem symbolMediaItem;

    public List<CachedFeedDescription> descriptions;

    public List<CachedFeedQuizAnswer> quizAnswers;

    public List<CachedFeedReference> feedReferences;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof CachedFeedItemDetail)) return false;

        CachedFeedItemDetail that = (CachedFeedItemDetail) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedItem, that.feedItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizOkMediaItem, that.imageQuizOkMediaItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizNotOkMediaItem, that.imageQuizNotOkMediaItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMainMediaItem, that.imageMainMediaItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedMediaItem, that.feedMediaItem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.symbolMediaItem, that.symbolMediaItem)) return false;
        // List equality through areEqual depends on element order, so the same descriptions in a
        // different order make two details unequal. The element types' own equals decide each
        // comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.descriptions, that.descriptions)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizAnswers, that.quizAnswers)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedReferences, that.feedReferences)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // feedItem and the five media items add 0 when null, but the three lists are dereferenced
        // directly, so each must be non-null when hashing. Empty lists are allowed and each hashes
        // to 1. Example: with every other field null and all three lists empty, the result is (1 *
        // 31 + 1) * 31 + 1 = 993.
        int result = this.feedItem == null ? 0 : this.feedItem.hashCode();

        result = result * 31;
        result = result + (this.imageQuizOkMediaItem == null ? 0 : this.imageQuizOkMediaItem.hashCode());

        result = result * 31;
        result = result + (this.imageQuizNotOkMediaItem == null ? 0 : this.imageQuizNotOkMediaItem.hashCode());

        result = result * 31;
        result = result + (this.imageMainMediaItem == null ? 0 : this.imageMainMediaItem.hashCode());

        result = result * 31;
        result = result + (this.feedMediaItem == null ? 0 : this.feedMediaItem.hashCode());

        result = result * 31;
        result = result + (this.symbolMediaItem == null ? 0 : this.symbolMediaItem.hashCode());

        result = result * 31;
        result = result + this.descriptions.hashCode();

        result = result * 31;
        result = result + this.quizAnswers.hashCode();

        result = result * 31;
        result = result + this.feedReferences.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedItemDetail(" +
                "feedItem=" + this.feedItem +
                ", imageQuizOkMediaItem=" + this.imageQuizOkMediaItem +
                ", imageQuizNotOkMediaItem=" + this.imageQuizNotOkMediaItem +
                ", imageMainMediaItem=" + this.imageMainMediaItem +
                ", feedMediaItem=" + this.feedMediaItem +
                ", symbolMediaItem=" + this.symbolMediaItem +
                ", descriptions=" + this.descriptions +
                ", quizAnswers=" + this.quizAnswers +
                ", feedReferences=" + this.feedReferences + ")";
    }
}
