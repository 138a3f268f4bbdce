/*
 * Immutable full view of an offer group: group data, a list of OfferInfo elements, supplier links,
 * teaser, descriptions, image bundle name and MediaItem, and a viewed timestamp. It has the same
 * fields and constructor parameter order as OfferAndGroup but a different list element type, and
 * unlike OfferAndGroup it keeps the viewedTimestamp and supplierMediaItem it is given. The
 * constructor rejects a null id, name or supplier. equals, hashCode and toString cover all sixteen
 * fields in parameter order.
 */
package app.offer;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfferGroupFull {
    public final String description;
    public final int executionTypeId;
    public final String id;
    public final String imageMediaBundleId;
    public final String name;
    /**
     * Elements are OfferInfo, so List.equals and List.hashCode delegate to OfferInfo's own equals
     * and hashCode; the list may be null.
     */
    public final List<OfferInfo> offerInfoRaws;
    public final int position;
    public final String supplier;
    public final String supplierAppLink;
    /**
     * Ordered list of OfferDescription entries; reordering them makes two groups unequal.
     */
    public final List<OfferDescription> supplierDescription;
    public final String supplierImageMediaBundleName;
    public final int supplierImageHeightTypeId;
    public final MediaItem supplierMediaItem;
    public final String supplierTeaser;
    public final String supplierWebLink;
    /**
     * Stored from the constructor argument and may be null, which counts as 0 in hashCode.
     */
    public final Long viewedTimestamp;

    /**
     * viewedTimestamp sits between position and supplier, and supplierMediaItem comes before
     * supplierImageHeightTypeId; positional callers must keep this order.
     */
    public OfferGroupFull(String description, int executionTypeId, String id, String imageMediaBundleId,
                          String name, List<OfferInfo> offerInfoRaws, int position,
                          Long viewedTimestamp, String supplier, String supplierAppLink, List<OfferDescription> supplierDescription,
                          String supplierImageMediaBundleName, String supplierTeaser, String supplierWebLink,
                          MediaItem supplierMediaItem, int supplierImageHeightTypeId) {
        // A null id, name or supplier throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.description = description;
        this.executionTypeId = executionTypeId;
        this.id = id;
        this.imageMediaBundleId = imageMediaBundleId;
        this.name = name;
        this.offerInfoRaws = offerInfoRaws;
        this.position = position;
        this.viewedTimestamp = viewedTimestamp;
        this.supplier = supplier;
        this.supplierAppLink = supplierAppLink;
        this.supplierDescription = supplierDescription;
        this.supplierImageMediaBundleName = supplierImageMediaBundleName;
        this.supplierTeaser = supplierTeaser;
        this.supplierWebLink = supplierWebLink;
        this.supplierMediaItem = supplierMediaItem;
        this.supplierImageHeightTypeId = supplierImageHeightTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects OfferAndGroup, so a group and a full group holding identical
        // values never compare equal.
        if (!(other instanceof OfferGroupFull)) {
            return false;
        }
        OfferGroupFull offerGroupFull = (OfferGroupFull) other;
        if (!Intrinsics.areEqual(this.description, offerGroupFull.description)) {
            return false;
        }
        if (this.executionTypeId != offerGroupFull.executionTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, offerGroupFull.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaBundleId, offerGroupFull.imageMediaBundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerGroupFull.name)) {
            return false;
        }
        // List.equals compares elements pairwise and in order, so a list of different length or
        // order fails here.
        if (!Intrinsics.areEqual(this.offerInfoRaws, offerGroupFull.offerInfoRaws)) {
            return false;
        }
        if (this.position != offerGroupFull.position) {
            return false;
        }
        // viewedTimestamp takes part in equality, so the same group before and after its timestamp
        // changes is unequal.
        if (!Intrinsics.areEqual(this.viewedTimestamp, offerGroupFull.viewedTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplier, offerGroupFull.supplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierAppLink, offerGroupFull.supplierAppLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierDescription, offerGroupFull.supplierDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierImageMediaBundleName, offerGroupFull.supplierImageMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierTeaser, offerGroupFull.supplierTeaser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierWebLink, offerGroupFull.supplierWebLink)) {
            return false;
        }
        // supplierMediaItem is compared with MediaItem.equals, or as equal when both are null.
        if (!Intrinsics.areEqual(this.supplierMediaItem, offerGroupFull.supplierMediaItem)) {
            return false;
        }
        if (this.supplierImageHeightTypeId != offerGroupFull.supplierImageHeightTypeId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash starts from description, 0 if null, times 31, and each later field is added then
        // multiplied. Example: description null and executionTypeId 1 give 0 here and (0+1)*31 =
        // 31 after the next line.
        int result = (this.description == null ? 0 : this.description.hashCode()) * 31;
        result = (result + this.executionTypeId) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.imageMediaBundleId == null ? 0 : this.imageMediaBundleId.hashCode())) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.offerInfoRaws == null ? 0 : this.offerInfoRaws.hashCode())) * 31;
        result = (result + this.position) * 31;
        // Long.hashCode is (int)(value ^ (value >>> 32)), so both halves of the timestamp affect
        // the hash.
        result = (result + (this.viewedTimestamp == null ? 0 : this.viewedTimestamp.hashCode())) * 31;
        result = (result + this.supplier.hashCode()) * 31;
        result = (result + (this.supplierAppLink == null ? 0 : this.supplierAppLink.hashCode())) * 31;
        result = (result + (this.supplierDescription == null ? 0 : this.supplierDescription.hashCode())) * 31;
        result = (result + (this.supplierImageMediaBundleName == null ? 0 : this.supplierImageMediaBundleName.hashCode())) * 31;
        result = (result + (this.supplierTeaser == null ? 0 : this.supplierTeaser.hashCode())) * 31;
        result = (result + (this.supplierWebLink == null ? 0 : this.supplierWebLink.hashCode())) * 31;
        result = (result + (this.supplierMediaItem == null ? 0 : this.supplierMediaItem.hashCode())) * 31;
        // The last field is added without multiplying, so groups differing only in
        // supplierImageHeightTypeId by 1 hash 1 apart.
        return result + this.supplierImageHeightTypeId;
    }

    @Override
    public String toString() {
        // Every field is printed as name=value in parameter order; nested OfferInfo and
        // OfferDescription elements print through their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("OfferGroupFull(description=");
        sb.append(this.description);
        sb.append(", executionTypeId=");
        sb.append(this.executionTypeId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imageMediaBundleId=");
        sb.append(this.imageMediaBundleId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", offerInfoRaws=");
        sb.append(this.offerInfoRaws);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", viewedTimestamp=");
        sb.append(this.viewedTimestamp);
        sb.append(", supplier=");
        sb.append(this.supplier);
        sb.append(", supplierAppLink=");
        sb.append(this.supplierAppLink);
        sb.append(", supplierDescription=");
        sb.append(this.supplierDescription);
        sb.append(", supplierImageMediaBundleName=");
        sb.append(this.supplierImageMediaBundleName);
        sb.append(", supplierTeaser=");
        sb.append(this.supplierTeaser);
        sb.append(", supplierWebLink=");
        sb.append(this.supplierWebLink);
        sb.append(", supplierMediaItem=");
        sb.append(this.supplierMediaItem);
        sb.append(", supplierImageHeightTypeId=");
        sb.append(this.supplierImageHeightTypeId);
        sb.append(')');
        return sb.toString();
    }
}
