/*
 * A Flow that re-emits each Offer from upstream as a GetOfferResponse, scaling ingredient amounts
 * when the requested serving count differs from the offer's own. One ratio applies to the offer's
 * top-level ingredients and to the ingredients of every item, each scaled through
 * GetOfferUseCase.scaleServings. Nothing runs until collect is called, and each collect starts a
 * new collection of upstream, emitting one response per upstream offer in the same order.
 */
package domain.offers.usecase

import app.offer.Offer
import app.offer.OfferItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferStream(
    private val upstream: Flow<Offer>,
    private val params: GetOfferUseCase.GetOfferParams,
    private val useCase: GetOfferUseCase
) : Flow<GetOfferUseCase.GetOfferResponse> {
    override suspend fun collect(collector: FlowCollector<GetOfferUseCase.GetOfferResponse>) {
        upstream.collect {
            // A requested count of 0 means no scaling, and a matching count needs none; both cases
            // pass the offer through unchanged.
            if (it.baseServing != params.baseServings && params.baseServings != 0) {
                // Example: an offer based on 2 servings requested for 4 gives 4.0 / 2.0 = 2.0, so
                // every ingredient is scaled by 2.
                val scaleRatio =
                    params.baseServings.toDouble() / it.baseServing.toDouble()
                // A null ingredient list stays null rather than becoming empty.
                val offerIngredients = it.ingredients?.map { item ->
                    GetOfferUseCase.scaleServings(useCase, item, scaleRatio)
                }
                // Items are rebuilt only to replace their ingredients; every other field is copied
                // as is.
                val offerItems = it.items.map { offerItem ->
                    val items = offerItem.ingredients?.map { item ->
                        GetOfferUseCase.scaleServings(useCase, item, scaleRatio)
                    }
                    // Arguments are positional, so their order must match OfferItem's constructor
                    // parameters exactly.
                    OfferItem(
                        offerItem.audioMediaBundleName,
                        offerItem.clarification,
                        offerItem.descriptions,
                        offerItem.downloadable,
                        offerItem.duration,
                        offerItem.durationUnit,
                        offerItem.group,
                        offerItem.id,
                        offerItem.imageMediaBundleName,
                        items,
                        offerItem.iterations,
                        offerItem.name,
                        offerItem.position,
                        offerItem.restPeriod,
                        offerItem.restPeriodUnit,
                        offerItem.teaser,
                        offerItem.tools,
                        offerItem.videoStartSec,
                        offerItem.videoEndSec,
                        offerItem.videoMediaBundleName,
                        offerItem.imageMediaBundle,
                        offerItem.videoMediaBundle,
                        offerItem.audioMediaBundle,
                        offerItem.restSoundAvailable,
                        offerItem.actionSoundAvailable
                    )
                }

                // The rebuilt Offer keeps the upstream baseServing; only offerIngredients and
                // offerItems differ from the original, and the arguments must follow Offer's
                // constructor order.
                val offer = Offer(
                    it.id,
                    it.offerGroupId,
                    it.baseServing,
                    it.calories,
                    it.carbs,
                    it.protein,
                    it.fat,
                    it.level,
                    it.description,
                    it.downloadable,
                    it.duration,
                    it.durationUnit,
                    it.filterTag,
                    it.imageMediaBundleName,
                    offerIngredients,
                    offerItems,
                    it.name,
                    it.offerTypeId,
                    it.position,
                    it.quoteImageMediaBundleName,
                    it.quoteName,
                    it.quoteText,
                    it.tools,
                    it.videoMediaBundleName,
                    it.imageMediaItem,
                    it.quoteImageMediaItem,
                    it.videoMediaItem,
                    it.favorite
                )
                // Emitting inside upstream's collect means the next offer is not taken until the
                // collector has handled this one.
                collector.emit(GetOfferUseCase.GetOfferResponse(offer))
            } else {
                // The same Offer instance is wrapped, with no copy made.
                collector.emit(GetOfferUseCase.GetOfferResponse(it))
            }
        }
    }
}
