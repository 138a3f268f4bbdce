/*
 * Asks the tutorial use case for an explanation and stores it in the view state as a one-shot
 * value, or null when none comes back.
 */
package com.veldario.offers.ui.offercategory

import app.solvirio.viewState
import app.data2.OneShotValue
import checkup.explanation.CheckupExplanation
import app.usecase.SingleUseCase

internal suspend fun OfferCategoriesViewModel.displayOffersDialog(
  tutorialDialogUseCase: SingleUseCase<Any?, CheckupExplanation?>,
  params: Any?
) {
  val explanation =
      tutorialDialogUseCase(params)

  viewState = viewState.copy(
      needDisplayTutorialDialog = explanation?.let {
        OneShotValue(it)
      }
  )
}
