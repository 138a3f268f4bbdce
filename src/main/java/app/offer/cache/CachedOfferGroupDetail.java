/*
 * Holds a cached offer group together with its offers, the supplier logo media item and the
 * supplier description list in one mutable holder. The fields are public and not final, and the
 * constructor checks none of the four for null. equals, hashCode and toString cover the four
 * fields in declaration order.
 */
package app.offer.cache;

import java.util.List;
import media.cache.CachedMediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents locally cached offer group with its offers, supplier logo media item and supplier descriptions.
 */
public final class CachedOfferGroupDetail {

    public CachedOfferGroup offerGroup;
    public List<CachedOfferWithMediaItem> offers;
    public CachedMediaItem supplierLogoMediaItem;
    public List<OfferDescription> supplierDescriptions;

    public CachedOfferGroupDetail(CachedOfferGroup offerGroup,
                                  List<CachedOfferWithMediaItem> offers,
                                  CachedMediaItem supplierLogoMediaItem,
                                  List<OfferDescription> supplierDescriptions) {
        this.offerGroup = offerGroup;
        this.offers = offers;
        this.supplierLogoMediaItem = supplierLogoMediaItem;
        this.supplierDescriptions = supplierDescriptions;
    }

    /**
     * Each field is compared with the null-safe areEqual; the two lists are equal only when they
     * hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CachedOfferGroupDetail)) {
            return false;
        }
        CachedOfferGroupDetail that = (CachedOfferGroupDetail) o;
        if (!Intrinsics.areEqual(offerGroup, that.offerGroup)) return false;
        if (!Intrinsics.areEqual(offers, that.offers)) return false;
        if (!Intrinsics.areEqual(supplierLogoMediaItem, that.supplierLogoMediaItem))
            return false;
        return Intrinsics.areEqual(supplierDescriptions, that.supplierDescriptions);
    }

    /**
     * offerGroup and supplierLogoMediaItem add 0 when null, but offers and supplierDescriptions
     * are dereferenced directly, so hashing requires both lists to be non-null. An empty list
     * contributes 1.
     */
    @Override
    public int hashCode() {
        int result = (offerGroup != null) ? offerGroup.hashCode() : 0;
        result = 31 * result + offers.hashCode();
        result = 31 * result + ((supplierLogoMediaItem != null) ? supplierLogoMediaItem.hashCode() : 0);
        result = 31 * result + supplierDescriptions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CachedOfferGroupDetail(offerGroup=" + offerGroup + ", offers=" + offers +
                ", supplierLogoMediaItem=" + supplierLogoMediaItem +
                ", supplierDescriptions=" + supplierDescriptions + ')';
    }
}
