/*
 * Collects the offer-categories stream and flattens each emission into the row list the offers
 * screen shows. A normal category adds a header and a category row, and a display-type-2 category
 * adds only its first group row. Stream errors go to handleException. Each emission rewrites
 * offerCategories and isLoading in the view state.
 */
package com.veldario.offers.ui.offercategory

import com.veldario.core.ui.ui.StringOrResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.solvirio.viewState
import app.offer.OfferCategory
import app.offers2.UIOfferCategory
import app.offers2.UIOfferGroup
import app.offers2.UIOfferHeader
import com.veldario.veldario.androidui.R.string as StringIds
import app.usecase.UseCase

internal suspend fun OfferCategoriesViewModel.observeOffers(
  getOffersUseCase: UseCase<Any?, List<OfferCategory>>,
  params: Any?
) {
  // collectLatest abandons work on an older emission once a newer list arrives, so only the latest
  // list reaches the view state.
  getOffersUseCase(params)
      .catch { handleException(it) }
      .collectLatest { value ->
        val state = viewState
        val isEmpty = mutableListOf<Any>()
        value.forEach {
          // Groups are mapped before the branch because both branches use them. The sixth argument
          // is 0 for display type 2 and 1 otherwise.
          val groups = it.groups
              .map { group ->
                UIOfferGroup(
                    group.id,
                    group.name,
                    group.name,
                    StringOrResource(StringIds.by_supplier, group.supplier),
                    group.mediaItem?.imageUrl,
                    if (it.displayTypeId == 2) 0 else 1,
                    group.id,
                    group.favoriteCount
                )
              }
          // categories of display type 2 show only their first group, without header
          if (it.displayTypeId != 2) {
            isEmpty.add(UIOfferHeader(
                it.name,
                it.name
            ))
            isEmpty.add(UIOfferCategory(
                it.id,
                it.name,
                it.name,
                it.name, null,
                3, null,
                0,
                groups, 0
            ))
          } else {
            // first() throws NoSuchElementException when a display-type-2 category has no groups.
            // Such a category adds no row.
            if (groups.isNotEmpty()) {
              isEmpty.add(groups.first())
            }
          }
        }

        // isLoading stays true only when no rows were built, no filter is set and favourites-only
        // is off. For example, an empty list with the Online filter set gives false.
        viewState = state.copy(
            offerCategories = isEmpty,
            isLoading = isEmpty == emptyList<Any>() &&
                viewState.currentFilter.isEmpty() &&
                !viewState.onlyFavorites
        )
      }
}
