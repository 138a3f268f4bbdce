package offer.model

import offer.detail.OfferRecipeDetailState

/** The data-class copy of [OfferRecipeDetailState] for its Kotlin callers (named arguments). */
fun OfferRecipeDetailState.copy(
    isLoading: Boolean = this.isLoading,
    offerItems: List<UIRecipeDetailItem> = this.offerItems,
): OfferRecipeDetailState = OfferRecipeDetailState(isLoading, offerItems)
