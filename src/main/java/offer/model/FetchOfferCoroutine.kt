/*
 * Runs the completable use case with the stored argument, then clears the view model's loading
 * flag only once that call returns normally.
 */
package offer.model

import app.solvirio.value
import app.solvirio.setValue
import app.usecase.CompletableUseCase

internal class FetchOfferCoroutine(
  private val useCase: CompletableUseCase<Any?>,
  private val argument: Any?,
  private val viewModel: RecipeOfferViewModel
) {
  suspend operator fun invoke() {
    useCase(argument)
    viewModel.value = viewModel.value.copy(isLoading = false)
  }
}
