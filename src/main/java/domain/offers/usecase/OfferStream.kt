package domain.offers.usecase

import app.offer.Offer
import app.offer.OfferItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each upstream offer, first rescaling its ingredient amounts when the requested
 * servings differ from the offer's base serving.
 */
class OfferStream(
    private val upstream: Flow<Offer>,
    private val params: GetOfferUseCase.Params,
    private val useCase: GetOfferUseCase
) : Flow<GetOfferUseCase.Result> {
    override suspend fun collect(collector: FlowCollector<GetOfferUseCase.Result>) {
        upstream.collect {
            // A requested servings value of 0 means the offer is passed on unchanged, at its base
            // serving.
            if (it.baseServing != params.servings && params.servings != 0) {
                // Requesting 4 servings of an offer based on 2 gives a ratio of 2.0.
                val scaleRatio =
                    params.servings.toDouble() / it.baseServing.toDouble()
                // Null ingredient lists stay null instead of becoming empty lists.
                val offerIngredients = it.ingredients?.map { item ->
                    with(useCase) {
                        item.scaleServings(scaleRatio)
                    }
                }
                val offerItems = it.items.map { offerItem ->
                    val items = offerItem.ingredients?.map { item ->
                        with(useCase) {
                            item.scaleServings(scaleRatio)
                        }
                    }
                    // Every field is copied unchanged except ingredients, which hold the scaled
                    // list.
                    OfferItem(
                        audioMediaBundleName = offerItem.audioMediaBundleName,
                        clarification = offerItem.clarification,
                        descriptions = offerItem.descriptions,
                        downloadable = offerItem.downloadable,
                        duration = offerItem.duration,
                        durationUnit = offerItem.durationUnit,
                        group = offerItem.group,
                        id = offerItem.id,
                        imageMediaBundleName = offerItem.imageMediaBundleName,
                        ingredients = items,
                        iterations = offerItem.iterations,
                        name = offerItem.name,
                        position = offerItem.position,
                        restPeriod = offerItem.restPeriod,
                        restPeriodUnit = offerItem.restPeriodUnit,
                        teaser = offerItem.teaser,
                        tools = offerItem.tools,
                        videoStartSec = offerItem.videoStartSec,
                        videoEndSec = offerItem.videoEndSec,
                        videoMediaBundleName = offerItem.videoMediaBundleName,
                        imageMediaBundle = offerItem.imageMediaBundle,
                        videoMediaBundle = offerItem.videoMediaBundle,
                        audioMediaBundle = offerItem.audioMediaBundle,
                        restSoundAvailable = offerItem.restSoundAvailable,
                        actionSoundAvailable = offerItem.actionSoundAvailable
                    )
                }

                // Only the top-level ingredients and items are replaced. All other fields,
                // including baseServing, are copied as they are.
                val offer = Offer(
                    calories = it.calories,
                    duration = it.duration,
                    durationUnit = it.durationUnit,
                    fat = it.fat,
                    id = it.id,
                    name = it.name,
                    baseServing = it.baseServing,
                    offerGroupId = it.offerGroupId,
                    carbs = it.carbs,
                    protein = it.protein,
                    level = it.level,
                    description = it.description,
                    downloadable = it.downloadable,
                    filterTag = it.filterTag,
                    imageMediaBundleName = it.imageMediaBundleName,
                    ingredients = offerIngredients,
                    items = offerItems,
                    offerTypeId = it.offerTypeId,
                    position = it.position,
                    quoteImageMediaBundleName = it.quoteImageMediaBundleName,
                    quoteName = it.quoteName,
                    quoteText = it.quoteText,
                    tools = it.tools,
                    videoMediaBundleName = it.videoMediaBundleName,
                    imageMediaItem = it.imageMediaItem,
                    quoteImageMediaItem = it.quoteImageMediaItem,
                    videoMediaItem = it.videoMediaItem,
                    favorite = it.favorite
                )
                collector.emit(GetOfferUseCase.Result(offer))
            } else {
                collector.emit(GetOfferUseCase.Result(it))
            }
        }
    }
}
