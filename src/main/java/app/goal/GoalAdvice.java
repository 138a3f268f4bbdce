/*
 * Value type for one advice entry of a goal. It holds optional header, teaser, text, image and
 * credits, a position and a type id, an optional media item and optional nested sub-items. Only id
 * must be non-null. equals and hashCode cover all ten fields in declaration order, so instances
 * with equal contents are interchangeable in sets and as map keys.
 */
package app.goal;

import media.MediaItem;
import java.util.List;

public final class GoalAdvice {
    public final String header;
    public final String id;
    public final String image;
    /**
     * A plain int kept as passed, with no range check; it takes part in equals and hashCode like
     * any other field.
     */
    public final int position;
    public final List<GoalSubItem> goalSubItems;
    public final String teaser;
    public final String text;
    public final int typeId;
    public final MediaItem mediaItem;
    public final String pictureCredits;

    /**
     * Only id is checked, so a null id stops construction while every other reference, text
     * included, may be null.
     */
    public GoalAdvice(String header, String id, String image, int position, List<GoalSubItem> goalSubItems, String teaser, String text, int typeId, MediaItem mediaItem, String pictureCredits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.header = header;
        this.id = id;
        this.image = image;
        this.position = position;
        this.goalSubItems = goalSubItems;
        this.teaser = teaser;
        this.text = text;
        this.typeId = typeId;
        this.mediaItem = mediaItem;
        this.pictureCredits = pictureCredits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalAdvice)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.header, ((GoalAdvice) other).header)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((GoalAdvice) other).id)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, ((GoalAdvice) other).image)) {
            return false;
        } else if (this.position != ((GoalAdvice) other).position) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalSubItems, ((GoalAdvice) other).goalSubItems)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teaser, ((GoalAdvice) other).teaser)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((GoalAdvice) other).text)) {
            return false;
        } else if (this.typeId != ((GoalAdvice) other).typeId) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaItem, ((GoalAdvice) other).mediaItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pictureCredits, ((GoalAdvice) other).pictureCredits)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.header == null ? 0 : this.header.hashCode();
        result = result * 31
                + this.id.hashCode();
        result = result * 31
                + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31
                + this.position;
        List<GoalSubItem> goalSubItems = this.goalSubItems;
        result = result * 31
                + (goalSubItems == null ? 0 : goalSubItems.hashCode());
        result = result * 31
                + (this.teaser == null ? 0 : this.teaser.hashCode());
        result = result * 31
                + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31
                + this.typeId;
        result = result * 31
                + (this.mediaItem == null ? 0 : this.mediaItem.hashCode());
        // The final step is split across two lines, the same as result*31 plus the credits hash,
        // or 0 if credits is null.
        result *= 31;
        return result + (this.pictureCredits == null ? 0 : this.pictureCredits.hashCode());
    }

    @Override
    public String toString() {
        return "GoalAdvice(header=" + this.header + ", id=" + this.id + ", image=" + this.image + ", position=" + this.position + ", goalSubItems=" + this.goalSubItems + ", teaser=" + this.teaser + ", text=" + this.text + ", typeId=" + this.typeId + ", mediaItem=" + this.mediaItem + ", pictureCredits=" + this.pictureCredits + ')';
    }
}
