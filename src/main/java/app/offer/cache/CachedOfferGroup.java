/*
 * Holds one cached offer group as an immutable value. The constructor rejects null for id,
 * categoryId, name and supplier and accepts null for the other reference fields. copy builds a new
 * instance by taking each field either from an existing group or from an argument, as chosen by a
 * bit mask. equals, hashCode and toString each cover all fourteen fields in declaration order, so
 * two groups are equal only when every field matches, nulls included.
 */
package app.offer.cache;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents locally cached offer group.
 */
public final class CachedOfferGroup {

    public final String id;
    public final String categoryId;
    public final String description;
    public final int executionTypeId;
    public final String imageMediaBundleName;
    public final String name;
    public final int position;
    public final String supplier;
    public final String supplierAppLink;
    /**
     * Boxed so it can be null; equals compares it through Long.equals, so null matches only null,
     * and a null value adds 0 to the hash.
     */
    public final Long viewedTimestamp;
    public final String supplierImageMediaBundleName;
    public final String supplierTeaser;
    public final String supplierWebLink;
    public final int supplierImageHeightTypeId;

    /**
     * The four null checks run before any assignment, so a null in one of them throws and no
     * instance is built.
     */
    public CachedOfferGroup(String id,
                            String categoryId,
                            String description,
                            int executionTypeId,
                            String imageMediaBundleName,
                            String name,
                            int position,
                            String supplier,
                            String supplierAppLink,
                            Long viewedTimestamp,
                            String supplierImageMediaBundleName,
                            String supplierTeaser,
                            String supplierWebLink,
                            int supplierImageHeightTypeId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.id = id;
        this.categoryId = categoryId;
        this.description = description;
        this.executionTypeId = executionTypeId;
        this.imageMediaBundleName = imageMediaBundleName;
        this.name = name;
        this.position = position;
        this.supplier = supplier;
        this.supplierAppLink = supplierAppLink;
        this.viewedTimestamp = viewedTimestamp;
        this.supplierImageMediaBundleName = supplierImageMediaBundleName;
        this.supplierTeaser = supplierTeaser;
        this.supplierWebLink = supplierWebLink;
        this.supplierImageHeightTypeId = supplierImageHeightTypeId;
    }

    /**
     * Copies the group; each set bit of flags takes the matching field from the group instead of the argument.
     * The passed id and viewedTimestamp are not used: without their bit they become null.
     */
    public static CachedOfferGroup copy(CachedOfferGroup group,
                                        String id,
                                        String categoryId,
                                        String description,
                                        int executionTypeId,
                                        String imageMediaBundleName,
                                        String name,
                                        int position,
                                        String supplier,
                                        String supplierAppLink,
                                        Long viewedTimestamp,
                                        String supplierImageMediaBundleName,
                                        String supplierTeaser,
                                        String supplierWebLink,
                                        int supplierImageHeightTypeId,
                                        int flags) {
        // Bit 1 picks group.id and an unset bit yields null, which the id check further down
        // rejects, so a copy only succeeds when bit 1 is set.
        id = (flags & 1) != 0 ? group.id : null;
        // Every remaining bit from 2 up to 8192 maps to one field in declaration order: a set bit
        // replaces the argument with the group's value, and an unset bit keeps the argument. For
        // example, flags 33 (1 + 32) takes id and name from group, takes all other fields except
        // viewedTimestamp from the arguments, and leaves viewedTimestamp null.
        if ((flags & 2) != 0) {
            categoryId = group.categoryId;
        }
        if ((flags & 4) != 0) {
            description = group.description;
        }
        if ((flags & 8) != 0) {
            executionTypeId = group.executionTypeId;
        }
        if ((flags & 16) != 0) {
            imageMediaBundleName = group.imageMediaBundleName;
        }
        if ((flags & 32) != 0) {
            name = group.name;
        }
        if ((flags & 64) != 0) {
            position = group.position;
        }
        if ((flags & 128) != 0) {
            supplier = group.supplier;
        }
        if ((flags & 256) != 0) {
            supplierAppLink = group.supplierAppLink;
        }
        // Same pattern as id, but null is allowed here, so a copy without bit 512 has no viewed
        // timestamp.
        viewedTimestamp = (flags & 512) != 0 ? group.viewedTimestamp : null;
        if ((flags & 1024) != 0) {
            supplierImageMediaBundleName = group.supplierImageMediaBundleName;
        }
        if ((flags & 2048) != 0) {
            supplierTeaser = group.supplierTeaser;
        }
        if ((flags & 4096) != 0) {
            supplierWebLink = group.supplierWebLink;
        }
        if ((flags & 8192) != 0) {
            supplierImageHeightTypeId = group.supplierImageHeightTypeId;
        }
        Objects.requireNonNull(group);
        // These checks run after the mask is applied, so a null categoryId, name or supplier
        // argument passes only when its bit pulls the value from group.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        return new CachedOfferGroup(id,
                categoryId,
                description,
                executionTypeId,
                imageMediaBundleName,
                name,
                position,
                supplier,
                supplierAppLink,
                viewedTimestamp,
                supplierImageMediaBundleName,
                supplierTeaser,
                supplierWebLink,
                supplierImageHeightTypeId);
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch: int fields with !=,
     * and references with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedOfferGroup)) {
            return false;
        }
        CachedOfferGroup other = (CachedOfferGroup) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;

        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) return false;

        if (!Intrinsics.areEqual(this.description, other.description)) return false;

        if (this.executionTypeId != other.executionTypeId) return false;

        if (!Intrinsics.areEqual(this.imageMediaBundleName, other.imageMediaBundleName)) return false;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;

        if (this.position != other.position) return false;

        if (!Intrinsics.areEqual(this.supplier, other.supplier)) return false;

        if (!Intrinsics.areEqual(this.supplierAppLink, other.supplierAppLink)) return false;

        if (!Intrinsics.areEqual(this.viewedTimestamp, other.viewedTimestamp)) return false;

        if (!Intrinsics.areEqual(this.supplierImageMediaBundleName, other.supplierImageMediaBundleName))
            return false;

        if (!Intrinsics.areEqual(this.supplierTeaser, other.supplierTeaser)) return false;

        if (!Intrinsics.areEqual(this.supplierWebLink, other.supplierWebLink)) return false;

        return this.supplierImageHeightTypeId == other.supplierImageHeightTypeId;
    }

    /**
     * Starts from the hash of id, then for each following field multiplies by 31 and adds that
     * field's hash, with null fields adding 0; int overflow simply wraps. Because position is
     * followed by seven more fields, changing position from 3 to 4 shifts the result by 31^7,
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        // id, categoryId, name and supplier are dereferenced without a null test because the
        // constructor already rejected null for them.
        int result = this.id.hashCode();
        result = result * 31 + this.categoryId.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + this.executionTypeId;
        result = result * 31 + (this.imageMediaBundleName == null ? 0 : this.imageMediaBundleName.hashCode());
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.position;
        result = result * 31 + this.supplier.hashCode();
        result = result * 31 + (this.supplierAppLink == null ? 0 : this.supplierAppLink.hashCode());
        result = result * 31 + (this.viewedTimestamp == null ? 0 : this.viewedTimestamp.hashCode());
        result = result * 31 + (this.supplierImageMediaBundleName == null ? 0 : this.supplierImageMediaBundleName.hashCode());
        result = result * 31 + (this.supplierTeaser == null ? 0 : this.supplierTeaser.hashCode());
        result = result * 31 + (this.supplierWebLink == null ? 0 : this.supplierWebLink.hashCode());
        return result * 31 + this.supplierImageHeightTypeId;
    }


    /**
     * Prints every field as name=value in declaration order; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "CachedOfferGroup(id=" + this.id + ", categoryId=" + this.categoryId +
                ", description=" + this.description + ", executionTypeId=" + this.executionTypeId +
                ", imageMediaBundleName=" + this.imageMediaBundleName + ", name=" + this.name +
                ", position=" + this.position + ", supplier=" + this.supplier +
                ", supplierAppLink=" + this.supplierAppLink +
                ", viewedTimestamp=" + this.viewedTimestamp +
                ", supplierImageMediaBundleName=" + this.supplierImageMediaBundleName +
                ", supplierTeaser=" + this.supplierTeaser + ", supplierWebLink=" + this.supplierWebLink +
                ", supplierImageHeightTypeId=" + this.supplierImageHeightTypeId + ')';
    }
}
