/*
 * Turns a successful offer group response into screen state. Each raw offer becomes a UIOffer, and
 * the group and supplier fields fill a UIOfferGroupDetail. The result is written through viewState
 * in a single setValue. An empty offer list counts as loading until viewModel.initialLoadDone is
 * true.
 */
package com.veldario.offers.ui.offergroup

import com.veldario.core.ui.ui.StringOrResource
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.offer.Level2
import offers.OffersGroupState
import offers.UIOffer
import offers.UIOfferGroupDetail
import app.ids.StringResources
import domain.offers.usecase.GetOfferGroupUseCase

internal fun LoadSuccessHandler(
    viewState: StateViewModel<OffersGroupState, OfferGroupEffect>,
    response: GetOfferGroupUseCase.GetOfferGroupResponse,
    viewModel: OfferGroupViewModel,
) {
    // The current state is read first so the copy below keeps every field it does not replace.
    val state = viewState.getValue() as OffersGroupState
    val offerFullFromServer = response.offerGroupWithFilteredOffers
    // A null offer list becomes an empty list. Duration and unit are joined with a space, so 3 and
    // days give "3 days".
    val offers = offerFullFromServer.offerInfoRaws?.map {
        UIOffer(
            it.name,
            "${it.duration} ${it.durationUnit}",
            it.level,
            it.mediaItem?.imageUrl,
            it.imageMediaBundleName,
            1,
            it.id,
            offerFullFromServer.id,
            it.offerTypeId,
            it.favorite,
            offerFullFromServer.name,
            offerFullFromServer.supplier,
            0
        )
    } ?: emptyList()
    // True only when there are no offers and the initial load is not done. Any offer, or an empty
    // list after initialLoadDone, gives false.
    val isLoading = offers.isEmpty() &&
            !viewModel.initialLoadDone

    // The supplier name serves both as the business type and as the argument of the by_supplier
    // string.
    val businessType =    offerFullFromServer.supplier
    viewState.setValue(
        state.copy(
            offers = offers,
            isLoading = isLoading,
            uiOfferGroup = UIOfferGroupDetail(
                businessType,
                StringOrResource(
                    StringResources.by_supplier,
                    offerFullFromServer.supplier
                ),
                offerFullFromServer.description,
                offerFullFromServer.name,
                offerFullFromServer.supplierMediaItem?.imageUrl,
                null,
                offerFullFromServer.supplierTeaser,
                offerFullFromServer.supplierDescription,
                offerFullFromServer.supplierAppLink,
                offerFullFromServer.supplierWebLink,
                offerFullFromServer.supplierImageMediaBundleName,
                when (offerFullFromServer.supplierImageHeightTypeId) {
                    // Only ids 1 to 3 map to a level. Any other id throws IllegalArgumentException
                    // before setValue, so that response leaves the state unchanged.
                    1 -> Level2.LevelOne
                    2 -> Level2.LevelTwo
                    3 -> Level2.LevelThree
                    else -> throw IllegalArgumentException("This supplierImageHeightTypeId does not exist: ${offerFullFromServer.supplierImageHeightTypeId}")
                },
                0
            ),
            availableFilter = response.availableFilter
        )
    )
}
