package app.offer.cache

/** An offer category with its offer groups, as the category DAO reads them together. */
data class CategoryWithOffers(
    @JvmField val offerCategory: CategoryEntity?,
    @JvmField val offerGroups: List<CachedOfferGroupWithMediaItem>
)
