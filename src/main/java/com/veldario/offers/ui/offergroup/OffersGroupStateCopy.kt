package com.veldario.offers.ui.offergroup

import offers.OffersGroupState
import offers.UIOffer
import offers.UIOfferGroupDetail

/** The data-class copy of [OffersGroupState] for its Kotlin callers (named arguments). */
fun OffersGroupState.copy(
    offers: List<UIOffer> = this.offers,
    isLoading: Boolean = this.isLoading,
    uiOfferGroup: UIOfferGroupDetail? = this.uiOfferGroup,
    currentFilter: List<String>? = this.currentFilter,
    availableFilter: List<String> = this.availableFilter,
    onlyFavorites: Boolean = this.onlyFavorites,
    initialLoadDone: Boolean = this.initialLoadDone,
): OffersGroupState = OffersGroupState(offers, isLoading, uiOfferGroup, currentFilter, availableFilter, onlyFavorites, initialLoadDone)
