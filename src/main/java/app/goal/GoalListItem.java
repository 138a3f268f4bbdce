/*
 * Value type for a goal shown in a list. It holds the same id, names, image strings, potential,
 * advertising, media items and customizations that Goal holds, plus a currentlySet flag that Goal
 * lacks. equals compares all twelve fields in declaration order and hashCode folds them in that
 * same order, so two items that differ only in currentlySet are unequal. The six strings are
 * checked at construction; the media items and customizations are not.
 */
package app.goal;

import media.MediaItem;
import java.util.List;

public final class GoalListItem {
    public final String id;
    public final String imageHigh;
    public final String imageLow;
    public final String imageMedium;
    public final String name;
    public final int potential;
    public final String advertising;
    public final MediaItem imageHighMediaItem;
    public final MediaItem imageMediumMediaItem;
    public final MediaItem imageLowMediaItem;
    /**
     * The only field with no counterpart in Goal. It adds 1 or 0 to the hash and is compared with
     * == in equals.
     */
    public final boolean currentlySet;
    /**
     * Not null-checked in the constructor, but hashCode calls hashCode on it directly, so hashing
     * needs a non-null list.
     */
    public final List<GoalCustomization> customizations;

    /**
     * Stores every argument as given, after the null checks on id, the three image strings, name
     * and advertising.
     */
    public GoalListItem(String id, String imageHigh, String imageLow, String imageMedium, String name, int potential, String advertising, MediaItem imageHighMediaItem, MediaItem imageMediumMediaItem, MediaItem imageLowMediaItem, boolean currentlySet, List<GoalCustomization> customizations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageHigh, "imageHigh");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLow, "imageLow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageMedium, "imageMedium");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advertising, "advertising");
        this.id = id;
        this.imageHigh = imageHigh;
        this.imageLow = imageLow;
        this.imageMedium = imageMedium;
        this.name = name;
        this.potential = potential;
        this.advertising = advertising;
        this.imageHighMediaItem = imageHighMediaItem;
        this.imageMediumMediaItem = imageMediumMediaItem;
        this.imageLowMediaItem = imageLowMediaItem;
        this.currentlySet = currentlySet;
        this.customizations = customizations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalListItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((GoalListItem) other).id)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageHigh, ((GoalListItem) other).imageHigh)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageLow, ((GoalListItem) other).imageLow)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMedium, ((GoalListItem) other).imageMedium)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((GoalListItem) other).name)) {
            return false;
        } else if (this.potential != ((GoalListItem) other).potential) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.advertising, ((GoalListItem) other).advertising)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageHighMediaItem, ((GoalListItem) other).imageHighMediaItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMediumMediaItem, ((GoalListItem) other).imageMediumMediaItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageLowMediaItem, ((GoalListItem) other).imageLowMediaItem)) {
            return false;
        } else if (this.currentlySet != ((GoalListItem) other).currentlySet) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customizations, ((GoalListItem) other).customizations)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31
                + this.imageHigh.hashCode();
        result = result * 31
                + this.imageLow.hashCode();
        result = result * 31
                + this.imageMedium.hashCode();
        result = result * 31
                + this.name.hashCode();
        result = result * 31
                + this.potential;
        result = result * 31
                + this.advertising.hashCode();
        MediaItem imageHighMediaItem = this.imageHighMediaItem;
        result = result * 31
                + (imageHighMediaItem == null ? 0 : imageHighMediaItem.hashCode());
        MediaItem imageMediumMediaItem = this.imageMediumMediaItem;
        result = result * 31
                + (imageMediumMediaItem == null ? 0 : imageMediumMediaItem.hashCode());
        MediaItem imageLowMediaItem = this.imageLowMediaItem;
        // The last three steps are merged. The parenthesised sum is multiplied by 31 once more
        // here, then currentlySet's 1 or 0 is added and the total multiplied by 31 before the
        // customizations hash. For example, if result is 1 before the low media item and that item
        // is null, this gives (1*31+0)*31 = 961. With currentlySet true the return is (961+1)*31
        // plus the list hash, 29823 for an empty list.
        result = (result * 31
                + (imageLowMediaItem == null ? 0 : imageLowMediaItem.hashCode())) * 31;
        return (result + (this.currentlySet ? 1 : 0)) * 31 + this.customizations.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "GoalListItem(id=" + this.id + ", imageHigh=" + this.imageHigh + ", imageLow=" + this.imageLow + ", imageMedium=" + this.imageMedium + ", name=" + this.name + ", potential=" + this.potential + ", advertising=" + this.advertising + ", imageHighMediaItem=" + this.imageHighMediaItem + ", imageMediumMediaItem=" + this.imageMediumMediaItem + ", imageLowMediaItem=" + this.imageLowMediaItem + ", currentlySet=" + this.currentlySet + ", customizations=" + this.customizations + ')';
    }
}
