/*
 * Immutable group record that bundles group data, its list of Offer objects and supplier details
 * such as links, teaser, a list of OfferDescription entries and an image bundle name. The
 * constructor rejects a null id, name or supplier and stores the remaining arguments as given,
 * except the two values covered by the field comments below. equals, hashCode and toString cover
 * all sixteen fields in constructor parameter order. Since viewedTimestamp and supplierMediaItem
 * are null in every instance, they never change the result of equals and always add 0 to the hash.
 */
package app.offer;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfferAndGroup {
    public final String description;
    public final int executionTypeId;
    public final String id;
    public final String imageMediaBundleId;
    public final String name;
    /**
     * Elements are full Offer objects, unlike the same-named field in OfferGroupFull, which holds
     * OfferInfo elements; the list itself may be null.
     */
    public final List<Offer> offerInfoRaws;
    public final int position;
    public final String supplier;
    public final String supplierAppLink;
    /**
     * Ordered list compared with List.equals, so reordering the same descriptions makes two groups
     * unequal.
     */
    public final List<OfferDescription> supplierDescription;
    public final String supplierImageMediaBundleName;
    public final int supplierImageHeightTypeId;
    // Always null; the matching constructor argument is ignored.
    public final MediaItem supplierMediaItem = null;
    public final String supplierTeaser;
    public final String supplierWebLink;
    // Always null; the matching constructor argument is ignored.
    public final Long viewedTimestamp = null;

    /**
     * viewedTimestamp sits between position and supplier, and supplierMediaItem comes before
     * supplierImageHeightTypeId; positional callers must keep this order even though those two
     * values are dropped.
     */
    public OfferAndGroup(String description, int executionTypeId, String id, String imageMediaBundleId, String name, List<Offer> offerInfoRaws, int position, Long viewedTimestamp, String supplier, String supplierAppLink, List<OfferDescription> supplierDescription, String supplierImageMediaBundleName, String supplierTeaser, String supplierWebLink, MediaItem supplierMediaItem, int supplierImageHeightTypeId) {
        // A null id, name or supplier throws here before any field is assigned.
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
        this.supplier = supplier;
        this.supplierAppLink = supplierAppLink;
        this.supplierDescription = supplierDescription;
        this.supplierImageMediaBundleName = supplierImageMediaBundleName;
        this.supplierTeaser = supplierTeaser;
        this.supplierWebLink = supplierWebLink;
        this.supplierImageHeightTypeId = supplierImageHeightTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferAndGroup)) {
            return false;
        }
        OfferAndGroup offerAndGroup = (OfferAndGroup) other;
        if (!Intrinsics.areEqual(this.description, offerAndGroup.description)) {
            return false;
        }
        if (this.executionTypeId != offerAndGroup.executionTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, offerAndGroup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaBundleId, offerAndGroup.imageMediaBundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerAndGroup.name)) {
            return false;
        }
        // List.equals calls Offer.equals on each pair, so a difference in any field of any
        // contained Offer, favorite included, makes the groups unequal.
        if (!Intrinsics.areEqual(this.offerInfoRaws, offerAndGroup.offerInfoRaws)) {
            return false;
        }
        if (this.position != offerAndGroup.position) {
            return false;
        }
        // Both sides are null in every instance, so this check and the supplierMediaItem check
        // below always pass.
        if (!Intrinsics.areEqual(this.viewedTimestamp, offerAndGroup.viewedTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplier, offerAndGroup.supplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierAppLink, offerAndGroup.supplierAppLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierDescription, offerAndGroup.supplierDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierImageMediaBundleName, offerAndGroup.supplierImageMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierTeaser, offerAndGroup.supplierTeaser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierWebLink, offerAndGroup.supplierWebLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierMediaItem, offerAndGroup.supplierMediaItem)) {
            return false;
        }
        if (this.supplierImageHeightTypeId != offerAndGroup.supplierImageHeightTypeId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash starts from description, 0 if null, and folds each later field with a multiply by
        // 31. Example: with description null and executionTypeId 2, result is 0 here and (0+2)*31
        // = 62 after the next line.
        int result = (this.description == null ? 0 : this.description.hashCode()) * 31;
        result = (result + this.executionTypeId) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.imageMediaBundleId == null ? 0 : this.imageMediaBundleId.hashCode())) * 31;
        result = (result + this.name.hashCode()) * 31;
        // Hashing the list hashes every contained Offer, so the cost grows with the number and
        // size of the offers.
        result = (result + (this.offerInfoRaws == null ? 0 : this.offerInfoRaws.hashCode())) * 31;
        result = (result + this.position) * 31;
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
        StringBuilder sb = new StringBuilder();
        // viewedTimestamp and supplierMediaItem print as "null" in every instance; nested Offers
        // print through Offer.toString, so the output can be long.
        sb.append("OfferAndGroup(description=").append(this.description).append(", executionTypeId=").append(this.executionTypeId).append(", id=").append(this.id).append(", imageMediaBundleId=").append(this.imageMediaBundleId).append(", name=").append(this.name).append(", offerInfoRaws=").append(this.offerInfoRaws).append(", position=").append(this.position).append(", viewedTimestamp=").append(this.viewedTimestamp).append(", supplier=").append(this.supplier).append(", supplierAppLink=").append(this.supplierAppLink).append(", supplierDescription=").append(this.supplierDescription).append(", supplierImageMediaBundleName=").append(this.supplierImageMediaBundleName).append(", supplierTeaser=").append(this.supplierTeaser).append(", supplierWebLink=").append(this.supplierWebLink).append(", supplierMediaItem=").append(this.supplierMediaItem).append(", supplierImageHeightTypeId=").append(this.supplierImageHeightTypeId).append(')');
        return sb.toString();
    }
}
