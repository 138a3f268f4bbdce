/*
 * Bundles a cached offer item with its image, video and audio media items, its descriptions and
 * its ingredients in a mutable holder with public fields. The main constructor requires non-null
 * description and ingredient lists, while the item and media fields may be null. The no-argument
 * constructor yields an instance whose four single-valued fields are null and whose two lists are
 * empty. equals, hashCode and toString cover the six fields in declaration order.
 */
package app.offer.cache;

import java.util.List;
import media.cache.CachedMediaItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CachedOfferItemFull {

    public CachedOfferItem offerItem;
    public CachedMediaItem imageMediaBundle;
    public CachedMediaItem videoMediaBundle;
    public CachedMediaItem audioMediaBundle;
    public List<OfferDescription> descriptions;
    public List<CachedOfferIngredient> ingredients;

    public CachedOfferItemFull(CachedOfferItem offerItem,
                               CachedMediaItem imageMediaBundle,
                               CachedMediaItem videoMediaBundle,
                               CachedMediaItem audioMediaBundle,
                               List<OfferDescription> descriptions,
                               List<CachedOfferIngredient> ingredients) {
        // The lists are checked before any assignment; the item and the three media items are
        // stored without a check.
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        this.offerItem = offerItem;
        this.imageMediaBundle = imageMediaBundle;
        this.videoMediaBundle = videoMediaBundle;
        this.audioMediaBundle = audioMediaBundle;
        this.descriptions = descriptions;
        this.ingredients = ingredients;
    }

    /**
     * Passes Kotlin's shared EmptyList.INSTANCE for both lists to satisfy the non-null checks. By
     * the List contract, these lists compare equal to any other empty list.
     */
    public CachedOfferItemFull() {
        this(null, null,
                null,
                null, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedOfferItemFull)) {
            return false;
        }
        CachedOfferItemFull that = (CachedOfferItemFull) obj;

        if (!Intrinsics.areEqual(offerItem, that.offerItem)) return false;

        if (!Intrinsics.areEqual(imageMediaBundle, that.imageMediaBundle)) return false;

        if (!Intrinsics.areEqual(videoMediaBundle, that.videoMediaBundle))
            return false;

        if (!Intrinsics.areEqual(audioMediaBundle, that.audioMediaBundle))
            return false;

        if (!Intrinsics.areEqual(descriptions, that.descriptions)) return false;

        return Intrinsics.areEqual(ingredients, that.ingredients);
    }

    /**
     * The four single-valued fields add 0 when null, while descriptions and ingredients are hashed
     * directly, so they must stay non-null even though the fields are public and reassignable. For
     * an instance built with the no-argument constructor, the result is 0, 0, 0, 0, then 31*0+1 =
     * 1, then 31*1+1 = 32.
     */
    @Override
    public int hashCode() {
        int result = (offerItem != null ? offerItem.hashCode() : 0);
        result = 31 * result + (imageMediaBundle != null ? imageMediaBundle.hashCode() : 0);
        result = 31 * result + (videoMediaBundle != null ? videoMediaBundle.hashCode() : 0);
        result = 31 * result + (audioMediaBundle != null ? audioMediaBundle.hashCode() : 0);
        result = 31 * result + descriptions.hashCode();
        result = 31 * result + ingredients.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CachedOfferItemFull(offerItem=" + offerItem + ", imageMediaBundle=" + imageMediaBundle + ", videoMediaBundle=" + videoMediaBundle + ", audioMediaBundle=" + audioMediaBundle + ", descriptions=" + descriptions + ", ingredients=" + ingredients + ')';
    }
}
