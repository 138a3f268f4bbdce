package app.offer.cache

import media.cache.CachedMediaItem

/** An offer with its media, items and ingredients, as the offer DAO reads them together. */
data class GroupInfo(
    @JvmField val offer: Offer?,
    @JvmField val imageMedia: CachedMediaItem?,
    @JvmField val videoMedia: CachedMediaItem?,
    @JvmField val quoteImageMedia: CachedMediaItem?,
    @JvmField val offerItems: List<CachedOfferItemFull>,
    @JvmField val offerIngredients: List<CachedOfferIngredient>
)
