/*
 * Pairs a cached offer group with one media item and its list of offers in a mutable holder whose
 * public fields are not checked for null. equals compares the three fields with the null-safe
 * areEqual in declaration order, and hashCode combines them with the factor 31.
 */
package app.offer.cache;

import java.util.List;
import media.cache.CachedMediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents Offer Group with details and media relationships.
 */
public final class CachedOfferGroupWithMediaItem {

    public CachedOfferGroup offerGroup;
    public CachedMediaItem mediaItem;
    public List<CachedOfferWithMediaItem> offers;

    public CachedOfferGroupWithMediaItem(CachedOfferGroup offerGroup, CachedMediaItem mediaItem,
                                         List<CachedOfferWithMediaItem> offers) {
        this.offerGroup = offerGroup;
        this.mediaItem = mediaItem;
        this.offers = offers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CachedOfferGroupWithMediaItem)) {
            return false;
        }
        CachedOfferGroupWithMediaItem that = (CachedOfferGroupWithMediaItem) o;

        if (!Intrinsics.areEqual(offerGroup, that.offerGroup))
            return false;
        if (!Intrinsics.areEqual(mediaItem, that.mediaItem))
            return false;
        return Intrinsics.areEqual(offers, that.offers);

    }

    /**
     * offers is dereferenced without a null test, so it must be non-null when the holder is
     * hashed; the other two fields add 0 when null.
     */
    @Override
    public int hashCode() {
        int result = (offerGroup != null) ? offerGroup.hashCode() : 0;
        result = 31 * result + (mediaItem != null ? mediaItem.hashCode() : 0);
        result = 31 * result + offers.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedOfferGroupWithMediaItem(offerGroup=" + offerGroup + ", mediaItem=" + mediaItem +
                ", offers=" + offers + ')';
    }
}
