/*
 * Pairs one Offer with one cached media item in a mutable holder whose public fields and
 * constructor accept null. equals compares both fields with the null-safe areEqual, and hashCode
 * combines them with the factor 31, using 0 for a null field.
 */
package app.offer.cache;

import media.cache.CachedMediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents Offer with a relation to {@link CachedMediaItem}.
 */
public final class CachedOfferWithMediaItem {

    public Offer offer;
    public CachedMediaItem offerMediaItems;

    public CachedOfferWithMediaItem(Offer offer, CachedMediaItem offerMediaItems) {
        this.offer = offer;
        this.offerMediaItems = offerMediaItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CachedOfferWithMediaItem)) {
            return false;
        }
        CachedOfferWithMediaItem that = (CachedOfferWithMediaItem) o;

        if (!Intrinsics.areEqual(offer, that.offer)) return false;

        return Intrinsics.areEqual(offerMediaItems, that.offerMediaItems);
    }

    /**
     * With both fields null the result is 0; with only offer set it is 31 times the offer's hash,
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = (offer != null ? offer.hashCode() : 0);
        result = 31 * result + (offerMediaItems != null ? offerMediaItems.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CachedOfferWithMediaItem(offer=" + offer + ", offerMediaItems=" + offerMediaItems + ')';
    }
}
