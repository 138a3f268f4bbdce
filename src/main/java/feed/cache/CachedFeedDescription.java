/*
 * Holds one immutable text block of a feed item: a required id, text and feedId, an int position,
 * and an optional subHeader and teaser. The constructor checks the three required strings for
 * null. equals, hashCode and toString cover all six fields in the same order, so equal instances
 * hash alike.
 */
package feed.cache;

public final class CachedFeedDescription {

    public CachedFeedDescription(String id,
                                 int position,
                                 String subHeader,
                                 String teaser,
                                 String text,
                                 String feedId) {

        // The checks run in this order, so when several arguments are null the failure names id
        // first, then text, then feedId. Nothing is assigned if any check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedId, "feedId");

        this.id = id;
        this.position = position;
        this.subHeader = subHeader;
        this.teaser = teaser;
        this.text = text;
        this.feedId = feedId;
    }

    public final String id;

    public final int position;

    public final String subHeader;

    public final String teaser;

    public final String text;

    public final String feedId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedFeedDescription)) return false;

        CachedFeedDescription that = (CachedFeedDescription) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        // position is a primitive int, so it is compared with != here and added directly to the
        // hash.
        if (this.position != that.position) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subHeader, that.subHeader)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teaser, that.teaser)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedId, that.feedId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // id, text and feedId are hashed without null guards because the constructor has rejected
        // null for them; subHeader and teaser add 0 when null. Example: id "a" and position 3 give
        // (97 * 31 + 3) * 31 = 93341 before subHeader is added.
        int result = this.id.hashCode() * 31;
        result = result + this.position;
        result = result * 31;

        result = result + (subHeader == null ? 0 : subHeader.hashCode());
        result = result * 31;

        result = result + (teaser == null ? 0 : teaser.hashCode());
        result = result * 31;

        result = result + this.text.hashCode();
        result = result * 31;

        result = result + this.feedId.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedDescription(" +
                "id=" + this.id +
                ", position=" + this.position +
                ", subHeader=" + this.subHeader +
                ", teaser=" + this.teaser +
                ", text=" + this.text +
                ", feedId=" + this.feedId + ")";
    }
}
