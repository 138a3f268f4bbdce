/*
 * Immutable value record for one offer, holding its timing, filter tag, identity, type code, list
 * position, image reference, favorite flag and level. The constructor rejects a null id or name,
 * and every other reference may be null. equals, hashCode and toString all read every field in the
 * same fixed order, so two records built from equal values compare equal and hash alike.
 */
package app.offer;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class OfferInfo {
    public final int duration;
    public final String durationUnit;
    public final String filterTag;
    public final String id;
    public final String name;
    public final int offerTypeId;
    public final int position;
    public final String imageMediaBundleName;
    public final MediaItem mediaItem;
    public final boolean favorite;
    public final String level;

    public OfferInfo(int duration, String durationUnit, String filterTag, String id, String name, int offerTypeId, int position, String imageMediaBundleName, MediaItem mediaItem, boolean favorite, String level) {
        // Fails fast with an exception naming the parameter if id or name is null; hashCode relies
        // on this and calls id.hashCode() and name.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.filterTag = filterTag;
        this.id = id;
        this.name = name;
        this.offerTypeId = offerTypeId;
        this.position = position;
        this.imageMediaBundleName = imageMediaBundleName;
        this.mediaItem = mediaItem;
        this.favorite = favorite;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferInfo)) return false;
        OfferInfo o = (OfferInfo) other;
        if (duration != o.duration) return false;
        // areEqual counts two nulls as equal and otherwise delegates to equals, so an unset
        // durationUnit matches only another unset one.
        if (!Intrinsics.areEqual(durationUnit, o.durationUnit)) return false;
        if (!Intrinsics.areEqual(filterTag, o.filterTag)) return false;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (offerTypeId != o.offerTypeId) return false;
        if (position != o.position) return false;
        if (!Intrinsics.areEqual(imageMediaBundleName, o.imageMediaBundleName)) return false;
        if (!Intrinsics.areEqual(mediaItem, o.mediaItem)) return false;
        if (favorite != o.favorite) return false;
        return Intrinsics.areEqual(level, o.level);
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 fold in field order, seeded with duration. Each nullable field adds 0
        // when null, which agrees with equals treating null as equal to null. Int overflow wraps
        // silently, which does no harm to hashing.
        int result = duration * 31;
        result = (result + (durationUnit == null ? 0 : durationUnit.hashCode())) * 31;
        result = (result + (filterTag == null ? 0 : filterTag.hashCode())) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        // Folds both int fields in one expression: add offerTypeId, multiply by 31, add position,
        // then multiply by 31 again.
        result = ((result + offerTypeId) * 31 + position) * 31;
        result = (result + (imageMediaBundleName == null ? 0 : imageMediaBundleName.hashCode())) * 31;
        result = (result + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        result = (result + (favorite ? 1 : 0)) * 31;
        return result + (level == null ? 0 : level.hashCode());
    }

    @Override
    public String toString() {
        // Every field up to the "level=" label is appended here; level and the closing parenthesis
        // are passed to ToStringHelper.build as separate arguments.
        return ToStringHelper.build(new StringBuilder("OfferInfo(duration=").append(duration).append(", durationUnit=")
                .append(durationUnit).append(", filterTag=").append(filterTag).append(", id=").append(id)
                .append(", name=").append(name).append(", offerTypeId=").append(offerTypeId).append(", position=")
                .append(position).append(", imageMediaBundleName=").append(imageMediaBundleName)
                .append(", mediaItem=").append(mediaItem).append(", favorite=").append(favorite)
                .append(", level="), level, ')');
    }
}
