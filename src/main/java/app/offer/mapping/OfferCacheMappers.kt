package app.offer.mapping

import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.offer.Offer
import app.offer.OfferGroupFull
import app.offer.OfferInfo
import app.offer.OfferItem
import app.offer.cache.CachedOfferGroupDetail
import app.offer.cache.GroupInfo
import app.offer.description.OfferDescriptionMapper
import app.offer.ingredient.OfferIngredientMapper

/**
 * A cached offer with its items, ingredients and media as the domain offer: the read side of
 * OffersCacheImpl.saveContestDetail. Written from the R8-merged AppUtils.toContest (not built),
 * field for field against the cached and domain classes. The offer row must be present; image and
 * video media resolve their bundle names with the retriever, audio and quote media are taken as
 * stored.
 */
fun GroupInfo.toContest(imageUrlRetriever: MediaUrlResolver): Offer {
    val offer = offer!!
    val items = offerItems.map { itemFull ->
        val item = itemFull.offerItem!!
        OfferItem(
            item.audioMediaBundleName,
            item.clarification,
            itemFull.descriptions.map(OfferDescriptionMapper::toDomain),
            item.downloadable,
            item.duration,
            item.durationUnit,
            item.group,
            item.id,
            item.imageMediaBundleName,
            itemFull.ingredients.map(OfferIngredientMapper::toDomain),
            item.iterations,
            item.name,
            item.position,
            item.restPeriod,
            item.restPeriodUnit,
            item.teaser,
            item.tools,
            item.videoStartSec,
            item.videoEndSec,
            item.videoMediaBundleName,
            toMediaItem(itemFull.imageMediaBundle, item.imageMediaBundleName, imageUrlRetriever),
            itemFull.videoMediaBundle?.toMediaItem(),
            itemFull.audioMediaBundle?.toMediaItem(),
            item.restSoundAvailable,
            item.actionSoundAvailable,
        )
    }
    return Offer(
        offer.id,
        offer.offerGroupId,
        offer.baseServing,
        offer.calories,
        offer.carbs,
        offer.protein,
        offer.fat,
        offer.level,
        offer.description,
        offer.downloadable,
        offer.duration,
        offer.durationUnit,
        offer.filterTag,
        offer.imageMediaBundleName,
        offerIngredients.map(OfferIngredientMapper::toDomain),
        items,
        offer.name,
        offer.offerTypeId,
        offer.position,
        offer.quoteImageMediaBundleName,
        offer.quoteName,
        offer.quoteText,
        offer.tools,
        offer.videoMediaBundleName,
        toMediaItem(imageMedia, offer.imageMediaBundleName, imageUrlRetriever),
        quoteImageMedia?.toMediaItem(),
        toMediaItem(videoMedia, offer.videoMediaBundleName, imageUrlRetriever),
        offer.favorite,
    )
}

/**
 * A cached offer group with its offers, supplier logo and supplier descriptions as the domain group:
 * the read side of OffersCacheImpl.saveContestGroup. Written from the R8-merged
 * ContestRegistrationMappers.toContestDetail (not built), field for field against the cached and
 * domain classes. The group row must be present.
 */
fun CachedOfferGroupDetail.toContestDetail(imageUrlRetriever: MediaUrlResolver): OfferGroupFull {
    val group = offerGroup!!
    val offers = offers.map {
        val offer = it.offer!!
        OfferInfo(
            offer.duration,
            offer.durationUnit,
            offer.filterTag,
            offer.id,
            offer.name,
            offer.offerTypeId,
            offer.position,
            offer.imageMediaBundleName,
            toMediaItem(it.offerMediaItems, offer.imageMediaBundleName, imageUrlRetriever),
            offer.favorite,
            offer.level,
        )
    }
    return OfferGroupFull(
        group.description,
        group.executionTypeId,
        group.id,
        group.imageMediaBundleName,
        group.name,
        offers,
        group.position,
        group.viewedTimestamp,
        group.supplier,
        group.supplierAppLink,
        supplierDescriptions.map(OfferDescriptionMapper::toDomain),
        group.supplierImageMediaBundleName,
        group.supplierTeaser,
        group.supplierWebLink,
        toMediaItem(supplierLogoMediaItem, group.supplierImageMediaBundleName, imageUrlRetriever),
        group.supplierImageHeightTypeId,
    )
}
