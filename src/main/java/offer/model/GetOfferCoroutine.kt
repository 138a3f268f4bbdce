/*
 * Collects the offer use case's flow and rebuilds the detail state from every emitted offer. Items
 * are sorted with OfferItemComparator, and each gets a joined description and a one-line
 * ingredient list. A trailing "done" item, built from a string resource and the offer's own image,
 * is appended to the list. Errors from the flow go to handleException instead of reaching collect.
 */
package offer.model

import app.solvirio.StateViewModel
import app.solvirio.setValue
import app.solvirio.value
import com.veldario.veldario.androidui.R
import app.usecase.UseCase
import app.util4.formatFloat
import kotlinx.coroutines.flow.catch
import offer.detail.OfferRecipeDetailState
import com.veldario.offers.ui.offer.OfferEvent
import domain.offers.usecase.GetOfferUseCase

internal class GetOfferCoroutine(
  private val useCase: UseCase<Any?, GetOfferUseCase.GetOfferResponse>,
  private val argument: Any?,
  private val viewState: StateViewModel<OfferRecipeDetailState, OfferEvent>,
  private val viewModel: RecipeOfferViewModel
) {
  suspend operator fun invoke() {
    useCase(argument).catch { throwable ->
      viewState.handleException(throwable)
    }.collect { offerRep ->
      val offer = offerRep.offer
      val servings = offer.baseServing
      // The base serving only seeds servings while it is still zero, so a value already set
      // survives later emissions.
      if (viewModel.servings == 0) viewModel.servings = offer.baseServing
      val items = offer.items
        .sortedWith(OfferItemComparator())
        .map { offerItem ->
          // Descriptions are joined with a blank line between them
          val description = offerItem.descriptions.orEmpty()
            .map { offerItemDescription ->
              offerItemDescription.text
            }.fold("") { acc, text ->
              if (acc.isNotEmpty()) "$acc\n\n$text" else text
            }

          val ingredients = with(offerItem.ingredients) {
            // Null or empty ingredients give an empty string, which also keeps reduce from
            // throwing on an empty list.
            if (isNullOrEmpty()) ""
            else map {
              // With a unit this yields "<formatted quantity> <unit> <name>", without one
              // "<formatted quantity> <name>", and a null quantity leaves a leading space before
              // the name; entries are joined with " — ".
              val quantity = it.quantity
              "${if (quantity == null) ""
              else if (it.unit == null) quantity.formatFloat()
              else "${quantity.formatFloat()} ${it.unit}"
              } ${it.name}"
            }.reduce { ac, str -> "$ac — $str" }
          }

          UIRecipeDetailItem(
            offerItem.id,
            offerItem.name,
            offerItem.tools,
            ingredients,
            description,
            offerItem.imageMediaBundle?.imageUrl,
            offer.favorite,
            0
          )
        }
        .toMutableList()

      items.add(run {
        val doneMsg =
          viewModel.offerItemFactory.context.getString(R.string.done)
        UIRecipeDetailItem(
          doneMsg,
          doneMsg,
          "",
          "",
          doneMsg,
          offer.imageMediaItem?.imageUrl,
          offer.favorite,
          1
        )
      })

      // Each emission replaces the whole state with the newly built list.
      viewState.value = OfferRecipeDetailState(false, items)
    }
  }
}
