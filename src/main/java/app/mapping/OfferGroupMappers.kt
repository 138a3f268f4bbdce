package app.mapping

import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.cache.CachedOfferGroupWithMediaItem
import app.offer.cache.CategoryWithOffers

/**
 * A cached offer group as the domain offer group, moved out of the unbuilt R8-merged ViewUtilsBase
 * (toCourseModel): favoriteCount counts the group's offers whose favourite flag is exactly true.
 */
fun CachedOfferGroupWithMediaItem.toOfferGroup(imageUrlRetriever: MediaUrlResolver): OfferGroup {
    val cachedOfferGroup = offerGroup!!
    return OfferGroup(
        cachedOfferGroup.description,
        cachedOfferGroup.executionTypeId,
        cachedOfferGroup.id,
        cachedOfferGroup.imageMediaBundleName,
        cachedOfferGroup.name,
        cachedOfferGroup.position,
        cachedOfferGroup.supplier,
        cachedOfferGroup.supplierAppLink,
        toMediaItem(mediaItem, cachedOfferGroup.imageMediaBundleName, imageUrlRetriever),
        cachedOfferGroup.viewedTimestamp,
        cachedOfferGroup.supplierImageHeightTypeId,
        offers.count { it.offer?.favorite == true },
    )
}

/** A cached category with its groups as the domain category (the offer categories' read mapping). */
fun CategoryWithOffers.toOfferCategory(imageUrlRetriever: MediaUrlResolver): OfferCategory {
    val category = offerCategory!!
    return OfferCategory(
        offerGroups.map { it.toOfferGroup(imageUrlRetriever) },
        category.id,
        category.name,
        category.position,
        category.tags,
        category.displayTypeId,
    )
}
