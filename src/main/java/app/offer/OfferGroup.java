/*
 * Immutable summary of an offer group without its offers: description, execution type id, name,
 * position, supplier data, an image bundle name with its MediaItem, a viewed timestamp and a
 * favorite count. The constructor rejects a null id, name or supplier and stores everything else
 * unchanged. equals, hashCode and toString cover all twelve fields in constructor parameter order.
 * Changing fields such as favoriteCount or viewedTimestamp therefore produces a group that no
 * longer equals the earlier one.
 */
package app.offer;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class OfferGroup {
    public final String description;
    public final int executionTypeId;
    public final int favoriteCount;
    public final String id;
    public final String imageMediaBundleName;
    public final MediaItem mediaItem;
    public final String name;
    public final int position;
    public final String supplier;
    public final String supplierAppLink;
    public final int supplierImageHeightType;
    /**
     * Boxed Long so a missing timestamp can be null; null equals null in equals and counts as 0 in
     * hashCode.
     */
    public final Long viewedTimestamp;

    /**
     * Parameter order puts mediaItem and viewedTimestamp after supplierAppLink and ends with
     * supplierImageHeightType then favoriteCount, unlike the field declaration order, so
     * positional callers follow the parameter order.
     */
    public OfferGroup(String description, int executionTypeId, String id, String imageMediaBundleName, String name, int position, String supplier, String supplierAppLink, MediaItem mediaItem, Long viewedTimestamp, int supplierImageHeightType, int favoriteCount) {
        // A null id, name or supplier throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.description = description;
        this.executionTypeId = executionTypeId;
        this.id = id;
        this.imageMediaBundleName = imageMediaBundleName;
        this.name = name;
        this.position = position;
        this.supplier = supplier;
        this.supplierAppLink = supplierAppLink;
        this.mediaItem = mediaItem;
        this.viewedTimestamp = viewedTimestamp;
        this.supplierImageHeightType = supplierImageHeightType;
        this.favoriteCount = favoriteCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferGroup)) {
            return false;
        }
        // Checks follow parameter order and stop at the first mismatch.
        OfferGroup offerGroupDetails = (OfferGroup) other;
        if (!Intrinsics.areEqual(this.description, offerGroupDetails.description)) {
            return false;
        }
        if (this.executionTypeId != offerGroupDetails.executionTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, offerGroupDetails.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaBundleName, offerGroupDetails.imageMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerGroupDetails.name)) {
            return false;
        }
        if (this.position != offerGroupDetails.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplier, offerGroupDetails.supplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierAppLink, offerGroupDetails.supplierAppLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaItem, offerGroupDetails.mediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewedTimestamp, offerGroupDetails.viewedTimestamp)) {
            return false;
        }
        if (this.supplierImageHeightType != offerGroupDetails.supplierImageHeightType) {
            return false;
        }
        // favoriteCount is compared as well, so two snapshots of the same group taken before and
        // after a favorite change are unequal.
        if (this.favoriteCount != offerGroupDetails.favoriteCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash starts from description, 0 if null, times 31, and each later field is added then
        // multiplied. Example: description null and executionTypeId 3 give 0 here and (0+3)*31 =
        // 93 after the next line.
        int result = (this.description == null ? 0 : this.description.hashCode()) * 31;
        result = (result + this.executionTypeId) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.imageMediaBundleName == null ? 0 : this.imageMediaBundleName.hashCode())) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.position) * 31;
        result = (result + this.supplier.hashCode()) * 31;
        result = (result + (this.supplierAppLink == null ? 0 : this.supplierAppLink.hashCode())) * 31;
        result = (result + (this.mediaItem == null ? 0 : this.mediaItem.hashCode())) * 31;
        // Long.hashCode is (int)(value ^ (value >>> 32)), so a timestamp that fits in 32
        // non-negative bits, such as 5, contributes itself.
        result = (result + (this.viewedTimestamp == null ? 0 : this.viewedTimestamp.hashCode())) * 31;
        result = (result + this.supplierImageHeightType) * 31;
        // favoriteCount is added last without a multiply, so groups differing only in
        // favoriteCount by 1 hash 1 apart.
        return result + this.favoriteCount;
    }

    @Override
    public String toString() {
        // Fields are printed as name=value in constructor parameter order, with null references
        // shown as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("OfferGroup(description=");
        sb.append(this.description);
        sb.append(", executionTypeId=");
        sb.append(this.executionTypeId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imageMediaBundleName=");
        sb.append(this.imageMediaBundleName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", supplier=");
        sb.append(this.supplier);
        sb.append(", supplierAppLink=");
        sb.append(this.supplierAppLink);
        sb.append(", mediaItem=");
        sb.append(this.mediaItem);
        sb.append(", viewedTimestamp=");
        sb.append(this.viewedTimestamp);
        sb.append(", supplierImageHeightType=");
        sb.append(this.supplierImageHeightType);
        sb.append(", favoriteCount=");
        sb.append(this.favoriteCount);
        sb.append(')');
        return sb.toString();
    }
}
