/*
 * Holds one immutable reference attached to a feed item: an optional description, a required id,
 * value and feedId, and int position and type codes. Unlike the other records here, its first
 * field is the nullable description, so its hash starts from 0 when that is null. equals, hashCode
 * and toString follow the same field order.
 */
package feed.cache;

public final class CachedFeedReference {

    public CachedFeedReference(String description,
                               String id,
                               int position,
                               int typeId,
                               String value,
                               String feedId
    ) {
        // description is the only unchecked string. A null id, value or feedId throws before any
        // assignment, and id is checked first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedId, "feedId");

        this.description = description;
        this.id = id;
        this.position = position;
        this.typeId = typeId;
        this.value = value;
        this.feedId = feedId;
    }

    public final String description;

    public final String id;

    public final int position;

    public final int typeId;

    public final String value;

    public final String feedId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedFeedReference)) return false;

        CachedFeedReference that = (CachedFeedReference) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        // position and typeId are primitive ints compared with !=; the strings go through
        // areEqual, where two null descriptions match.
        if (this.position != that.position) return false;
        if (this.typeId != that.typeId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedId, that.feedId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the description's hash or 0, then folds in id, position, typeId, value and
        // feedId with the factor 31, wrapping on overflow. Example: description null, id "a",
        // position 1, typeId 2, value "b" and feedId "c" give ((((97 * 31 + 1) * 31 + 2) * 31 +
        // 98) * 31 + 99) = 89616387.
        int result = this.description == null ? 0 : this.description.hashCode();

        result = result * 31;
        result= result + this.id.hashCode();

        result = result * 31;
        result= result + this.position;

        result = result * 31;
        result= result + this.typeId;

        result = result * 31;
        result= result + this.value.hashCode();

        result = result * 31;
        result= result + this.feedId.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedReference(" +
                "description=" + this.description +
                ", id=" + this.id +
                ", position=" + this.position +
                ", typeId=" + this.typeId +
                ", value=" + this.value +
                ", feedId=" + this.feedId + ")";
    }
}
