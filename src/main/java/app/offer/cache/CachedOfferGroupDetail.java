package app.offer.cache;

import java.util.List;
import media.cache.CachedMediaItem;
import p4.c_2;

/**
 * Represents locally cached offer group with its offers, supplier logo media item and supplier descriptions.
 */
public final class CachedOfferGroupDetail {

    /**
     * These fields are public and mutable, and hashCode reads all of them. Changing one while the
     * object is in a hash-based set or map leaves it under a stale hash.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CachedOfferGroupDetail)) {
            return false;
        }
        CachedOfferGroupDetail that = (CachedOfferGroupDetail) o;
        if (!c_2.d(offerGroup, that.offerGroup)) return false;
        if (!c_2.d(offers, that.offers)) return false;
        if (!c_2.d(supplierLogoMediaItem, that.supplierLogoMediaItem))
            return false;
        return c_2.d(supplierDescriptions, that.supplierDescriptions);
    }

    @Override
    public int hashCode() {
        // offerGroup and supplierLogoMediaItem may be null and then add 0. offers and
        // supplierDescriptions are dereferenced, so hashing throws NullPointerException if either
        // is null.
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
