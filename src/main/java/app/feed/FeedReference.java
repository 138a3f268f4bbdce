/*
 * Holds a reference entry with an optional description, an identifier, a position, a type number
 * and a value string. Equality and hashing use all five fields.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedReference {
    public final String description;
    public final String id;
    public final int position;
    public final int typeId;
    public final String value;

    /**
     * Only id and value are null-checked, so description may be null. equals treats two null
     * descriptions as equal through Intrinsics.areEqual.
     */
    public FeedReference(String description, String id, int position, int typeId, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.description = description;
        this.id = id;
        this.position = position;
        this.typeId = typeId;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedReference)) return false;
        FeedReference other = (FeedReference) object;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.position != other.position) return false;
        if (this.typeId != other.typeId) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from description and uses 0 when it is null. The next step is 0*31 plus
        // id's hash, so with a null description only id, position, typeId and value affect the
        // result.
        int result = this.description == null ? 0 : this.description.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.position;
        result = result * 31 + this.typeId;
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FeedReference(" + "description=" + this.description + ", " + "id=" + this.id + ", " + "position=" + this.position + ", " + "typeId=" + this.typeId + ", " + "value=" + this.value + ")";
    }
}
