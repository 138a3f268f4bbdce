/*
 * Immutable category holding an ordered list of OfferGroup entries with an id, name, position,
 * tags and a display type id. copy$default builds a new category by choosing, for each field,
 * either the source value or a supplied one according to a bit mask. equals, hashCode and toString
 * cover all six fields.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfferCategory {
    public final List<OfferGroup> groups;
    public final String id;
    public final String name;
    public final int position;
    public final String tags;
    public final int displayTypeId;

    public OfferCategory(List<OfferGroup> groups, String id, String name, int position, String tags, int displayTypeId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.groups = groups;
        this.id = id;
        this.name = name;
        this.position = position;
        this.tags = tags;
        this.displayTypeId = displayTypeId;
    }

    // The id, name and tags arguments are not used: a cleared mask bit yields null for them.
    public static OfferCategory copy$default(OfferCategory source, List groups, String id, String name, int position, String tags, int displayTypeId, int mask) {
        // Mask bits map to fields in parameter order: 1 groups, 2 id, 4 name, 8 position, 16 tags,
        // 32 displayTypeId, and a set bit copies the source value. Example: mask 63 copies every
        // field, while mask 62 takes only groups from the argument.
        List<OfferGroup> copyGroups = (mask & 1) != 0
            ? source.groups
            : groups;
        String copyId = (mask & 2) != 0
            ? source.id
            : null;
        String copyName = (mask & 4) != 0
            ? source.name
            : null;
        int copyPosition = (mask & 8) != 0
            ? source.position
            : position;
        String copyTags = (mask & 16) != 0
            ? source.tags
            : null;
        int copyDisplayTypeId = (mask & 32) != 0
            ? source.displayTypeId
            : displayTypeId;
        // With bit 2 or 4 clear, copyId or copyName is null and its check throws; groups fails
        // here only when the chosen list is null.
        Intrinsics.checkNotNullParameter(copyGroups, "groups");
        Intrinsics.checkNotNullParameter(copyId, "id");
        Intrinsics.checkNotNullParameter(copyName, "name");
        // A new instance is always returned, even when the mask copies every field from the
        // source.
        OfferCategory copy = new OfferCategory(copyGroups, copyId, copyName, copyPosition, copyTags, copyDisplayTypeId);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OfferCategory)) {
            return false;
        }
        OfferCategory offerCategory = (OfferCategory) other;

        // List.equals runs OfferGroup.equals on each pair, so changes to nested fields such as
        // favoriteCount or viewedTimestamp also make categories unequal.
        if (!Intrinsics.areEqual(this.groups, offerCategory.groups)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.id, offerCategory.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, offerCategory.name)) {
            return false;
        }

        if (this.position != offerCategory.position) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tags, offerCategory.tags)) {
            return false;
        }
        if (this.displayTypeId != offerCategory.displayTypeId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Result is ((((groups*31+id)*31+name)*31+position)*31+tags)*31+displayTypeId; a null tags
        // counts as 0, and Integer.hashCode of an int is the int itself.
        int result = this.groups.hashCode();
        int result2 = this.id.hashCode();
        int result3 = this.name.hashCode();
        String str = this.tags;

        return (((((result * 31 + result2) * 31 + result3) * 31 + Integer.hashCode(this.position)) * 31 + (str == null ? 0 : str.hashCode())) * 31) +
            Integer.hashCode(this.displayTypeId);
    }

    @Override
    public String toString() {
        return "OfferCategory(groups=" + this.groups + ", id=" + this.id + ", name=" + this.name +
            ", position=" + this.position + ", tags=" + this.tags + ", displayTypeId=" + this.displayTypeId + ')';
    }
}
