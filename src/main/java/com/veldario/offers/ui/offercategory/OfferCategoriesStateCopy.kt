package com.veldario.offers.ui.offercategory

import app.offers2.OfferCategoriesState

import app.data2.OneShotValue
import app.offer.Variant
import checkup.explanation.CheckupExplanation

/** The data-class copy of [OfferCategoriesState] for its Kotlin callers (named arguments). */
fun OfferCategoriesState.copy(
    offerCategories: List<Any>? = this.offerCategories,
    isLoading: Boolean = this.isLoading,
    currentFilter: List<Variant> = this.currentFilter,
    onlyFavorites: Boolean = this.onlyFavorites,
    needDisplayTutorialDialog: OneShotValue<CheckupExplanation>? = this.needDisplayTutorialDialog,
): OfferCategoriesState = OfferCategoriesState(offerCategories, isLoading, currentFilter, onlyFavorites, needDisplayTutorialDialog)
