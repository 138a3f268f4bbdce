/*
 * Immutable value type for a goal. It holds names and texts, three image strings with optional
 * media items, a potential and a category id, plus nested lists of advices, customizations, offer
 * groups and participations. equals compares every field, and hashCode folds every field in the
 * same order with multiplier 31, so two Goals built from equal parts are equal and hash alike. The
 * nested types' own equals and hashCode decide list equality. Only the six strings checked in the
 * constructor are guaranteed non-null.
 */
package app.goal;

import media.MediaItem;
import java.util.List;

public final class Goal {
    public final String advertising;
    /**
     * May be null. equals and hashCode treat null as its own value, distinct from an empty list,
     * which hashes to 1 instead of 0.
     */
    public final List<GoalAdvice> advices;
    public final List<GoalCustomization> customizations;
    public final String id;
    public final String imageHigh;
    public final String imageLow;
    public final String imageMedium;
    public final String name;
    public final List<GoalOfferGroup> goalOfferGroups;
    public final int potential;
    public final List<GoalParticipation> participations;
    public final String shortDescription;
    /**
     * Kept as text and not parsed here; equals compares it as a plain string, so differently
     * written equivalent values are unequal.
     */
    public final String defaultExecutionDays;
    public final String tags;
    public final String key;
    public final int categoryId;
    public final MediaItem imageHighMediaItem;
    public final MediaItem imageMediumMediaItem;
    public final MediaItem imageLowMediaItem;

    /**
     * Construction fails before any field is set if advertising, id, any of the three image
     * strings or name is null. All other arguments, including the lists, are stored as the
     * references passed in, so later changes to a passed mutable list show through this Goal.
     */
    public Goal(String advertising, List<GoalAdvice> advices, List<GoalCustomization> customizations, String id, String imageHigh, String imageLow, String imageMedium, String name, List<GoalOfferGroup> goalOfferGroups, int potential, List<GoalParticipation> participations, String shortDescription, String defaultExecutionDays, String tags, String key, int categoryId, MediaItem imageHighMediaItem, MediaItem imageMediumMediaItem, MediaItem imageLowMediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advertising, "advertising");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageHigh, "imageHigh");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLow, "imageLow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageMedium, "imageMedium");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.advertising = advertising;
        this.advices = advices;
        this.customizations = customizations;
        this.id = id;
        this.imageHigh = imageHigh;
        this.imageLow = imageLow;
        this.imageMedium = imageMedium;
        this.name = name;
        this.goalOfferGroups = goalOfferGroups;
        this.potential = potential;
        this.participations = participations;
        this.shortDescription = shortDescription;
        this.defaultExecutionDays = defaultExecutionDays;
        this.tags = tags;
        this.key = key;
        this.categoryId = categoryId;
        this.imageHighMediaItem = imageHighMediaItem;
        this.imageMediumMediaItem = imageMediumMediaItem;
        this.imageLowMediaItem = imageLowMediaItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Goal)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.advertising, ((Goal) other).advertising)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.advices, ((Goal) other).advices)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customizations, ((Goal) other).customizations)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((Goal) other).id)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageHigh, ((Goal) other).imageHigh)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageLow, ((Goal) other).imageLow)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMedium, ((Goal) other).imageMedium)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Goal) other).name)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalOfferGroups, ((Goal) other).goalOfferGroups)) {
            return false;
        } else if (this.potential != ((Goal) other).potential) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participations, ((Goal) other).participations)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shortDescription, ((Goal) other).shortDescription)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultExecutionDays, ((Goal) other).defaultExecutionDays)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, ((Goal) other).tags)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, ((Goal) other).key)) {
            return false;
        } else if (this.categoryId != ((Goal) other).categoryId) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageHighMediaItem, ((Goal) other).imageHighMediaItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMediumMediaItem, ((Goal) other).imageMediumMediaItem)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageLowMediaItem, ((Goal) other).imageLowMediaItem)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.advertising.hashCode();
        List<GoalAdvice> advices = this.advices;
        result = result * 31
                + (advices == null ? 0 : advices.hashCode());
        List<GoalCustomization> customizations = this.customizations;
        result = result * 31
                + (customizations == null ? 0 : customizations.hashCode());
        result = result * 31
                + this.id.hashCode();
        result = result * 31
                + this.imageHigh.hashCode();
        result = result * 31
                + this.imageLow.hashCode();
        result = result * 31
                + this.imageMedium.hashCode();
        result = result * 31
                + this.name.hashCode();
        // goalOfferGroups and participations get no null check here, unlike advices and
        // customizations, so hashing a Goal needs both lists to be non-null.
        result = result * 31
                + this.goalOfferGroups.hashCode();
        // Int fields add their own value. Overflow in these sums wraps silently, so the hash stays
        // defined for any field values.
        result = result * 31
                + this.potential;
        result = result * 31
                + this.participations.hashCode();
        String shortDescription = this.shortDescription;
        result = result * 31
                + (shortDescription == null ? 0 : shortDescription.hashCode());
        String defaultExecutionDays = this.defaultExecutionDays;
        result = result * 31
                + (defaultExecutionDays == null ? 0 : defaultExecutionDays.hashCode());
        String tags = this.tags;
        result = result * 31
                + (tags == null ? 0 : tags.hashCode());
        String key = this.key;
        result = result * 31
                + (key == null ? 0 : key.hashCode());
        result = result * 31
                + this.categoryId;
        MediaItem imageHighMediaItem = this.imageHighMediaItem;
        result = result * 31
                + (imageHighMediaItem == null ? 0 : imageHighMediaItem.hashCode());
        MediaItem imageMediumMediaItem = this.imageMediumMediaItem;
        result = result * 31
                + (imageMediumMediaItem == null ? 0 : imageMediumMediaItem.hashCode());
        MediaItem imageLowMediaItem = this.imageLowMediaItem;
        // The last step is split across two lines but still equals result*31 plus the low media
        // item's hash, or 0 if that item is null.
        result = result * 31;
        return result + (imageLowMediaItem == null ? 0 : imageLowMediaItem.hashCode());
    }

    @Override
    public java.lang.String toString() {
        return "Goal(advertising=" + this.advertising + ", advices=" + this.advices + ", customizations=" + this.customizations + ", id=" + this.id + ", imageHigh=" + this.imageHigh + ", imageLow=" + this.imageLow + ", imageMedium=" + this.imageMedium + ", name=" + this.name + ", goalOfferGroups=" + this.goalOfferGroups + ", potential=" + this.potential + ", participations=" + this.participations + ", shortDescription=" + this.shortDescription + ", defaultExecutionDays=" + this.defaultExecutionDays + ", tags=" + this.tags + ", key=" + this.key + ", categoryId=" + this.categoryId + ", imageHighMediaItem=" + this.imageHighMediaItem + ", imageMediumMediaItem=" + this.imageMediumMediaItem + ", imageLowMediaItem=" + this.imageLowMediaItem + ')';
    }
}
