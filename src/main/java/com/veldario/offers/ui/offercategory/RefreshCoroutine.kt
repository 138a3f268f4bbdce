/*
 * Awaits the refresh use case, then sets isLoading to false in the view state.
 */
package com.veldario.offers.ui.offercategory

import app.solvirio.viewState
import app.usecase.CompletableUseCase

internal suspend fun OfferCategoriesViewModel.refresh(
  refreshUseCase: CompletableUseCase<Any?>,
  params: Any?
) {
  refreshUseCase(params)
  viewState = viewState.copy(isLoading = false)
}
