package com.veldario.offers.ui.offercategory

import com.veldario.core.ui.ui.StringOrResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.solvirio.viewState
import app.offer.OfferCategory
import app.offers2.UIOfferCategory
import app.offers2.UIOfferGroup
import app.offers2.UIOfferHeader
import resources.StringIds
import app.usecase.UseCase

internal suspend fun OfferCategoriesViewModel.observeOffers(
  getOffersUseCase: UseCase<Any?, List<OfferCategory>>,
  params: Any?
) {
  // An error goes to handleException and ends the collection. collectLatest drops an unfinished
  // mapping when a newer list arrives.
  getOffersUseCase(params)
      .catch { handleException(it) }
      .collectLatest { value ->
        val state = viewState
        // These are the list rows in category order: a header then a category, or a single group
        // for display type 2.
        val isEmpty = mutableListOf<Any>()
        value.forEach {
          val groups = it.groups
              .map { group ->
                UIOfferGroup(
                    logGroupId = group.id,
                    categoryName = group.name,
                    name = group.name,
                    supplierName = StringOrResource(StringIds.by_supplier, group.supplier),
                    imageUrl = group.mediaItem?.imageUrl,
                    columnSpan = if (it.displayTypeId == 2) 0 else 1,
                    groupId = group.id,
                    favoritesCount = group.favoriteCount
                )
              }
          // categories of display type 2 show only their first group, without header
          if (it.displayTypeId != 2) {
            isEmpty.add(UIOfferHeader(
                categoryName = it.name,
                name = it.name
            ))
            isEmpty.add(UIOfferCategory(
                logCategoryId = it.id,
                categoryName = it.name,
                name = it.name,
                supplierName = it.name,
                spanCount = 3,
                initialPosition = 0,
                groups = groups
            ))
          } else {
            // first() throws NoSuchElementException when a display-type-2 category has no groups.
            isEmpty.add(groups.first())
          }
        }

        // Loading stays on only when the result is empty, no filter is set and favourites-only is
        // off. An empty filtered result counts as loaded, so the empty-state art can show.
        viewState = state.copy(
            offerCategories = isEmpty,
            isLoading = isEmpty == emptyList<Any>() &&
                viewState.currentFilter.isEmpty() &&
                !viewState.onlyFavorites
        )
      }
}
