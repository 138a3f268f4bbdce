package offer.model

import app.usecase.UseCase
import domain.offers.usecase.GetOfferUseCase

// The recipe steps screen's names of its view model's members.

/** The offer with its ingredients for the asked servings (the offer use case, whose stream holds offer responses). */
@Suppress("UNCHECKED_CAST")
internal val RecipeOfferViewModel.getRecipeUseCase
    get() = getOfferUseCase as UseCase<Any?, GetOfferUseCase.GetOfferResponse>

/** A failed offer refresh goes to the view model's error handling. */
internal fun RecipeOfferViewModel.onLoadingFailed(error: Throwable) = handleException(error)
