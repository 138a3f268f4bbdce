/*
 * Immutable value for one description entry: an id, an int position and three texts. Of these, id
 * and text are required, while subHeader and teaser may be null. Equality and hashing cover all
 * five fields.
 */
package app.feed;

public final class FeedDescription {
    public final String id;
    public final String subHeader;
    public final String teaser;
    public final String text;
    public final int position;

    /**
     * position is the second parameter although it is declared last. A null id or text makes the
     * constructor throw before any field is set.
     */
    public FeedDescription(String id, int position, String subHeader, String teaser, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.position = position;
        this.subHeader = subHeader;
        this.teaser = teaser;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FeedDescription)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((FeedDescription)other).id)) {
            return false;
        }

        // position is a primitive int, compared by value.
        if(this.position != ((FeedDescription)other).position) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.subHeader, ((FeedDescription)other).subHeader)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.teaser, ((FeedDescription)other).teaser)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((FeedDescription)other).text)) {
            return false;
        }

        return true;
    }

    /**
     * Example: id "a" (hash 97), position 2, null subHeader and teaser, text "b" (hash 98) gives
     * (97·31+2)·31 = 93279, then ·31 twice to 89641119, plus 98 = 89641217.
     */
    @Override
    public int hashCode() {
        int result = (this.id.hashCode() * 31 + this.position) * 31;
        result = (result + (this.subHeader == null ? 0 : this.subHeader.hashCode())) * 31;
        result = (result + (this.teaser == null ? 0 : this.teaser.hashCode())) * 31;
        return result + this.text.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("FeedDescription(id=").append(this.id).append(", position=").append(this.position).append(", subHeader=").append(this.subHeader).append(", teaser=").append(this.teaser).append(", text=").append(this.text).append(')').toString();
    }
}
