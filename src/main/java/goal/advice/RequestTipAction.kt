/*
 * Loads advice for one goal and publishes it as view state. Calling the action launches a
 * coroutine in the view model's scope that fetches the tip, turns its sub-items into header and
 * text pairs, and sets an EvmeRaState. Any exception thrown in that coroutine goes to the view
 * model's handleException instead of crashing the scope.
 */
package goal.advice

import androidx.lifecycle.viewModelScope
import app.goal.GoalAdvice
import evmera.EvmeRaState
import app.solvirio.getValue
import app.solvirio.setValue
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RequestTipAction(
    private val viewModel: GoalAdviceViewModel,
    private val goalId: String,
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                viewModel.handleException(exception)
            }
        }) {
            // A null result is allowed; the state then has null fields and an empty list.
            val tip = viewModel.goalAdviceSuspendUseCase(goalId) as GoalAdvice?
            viewModel.getValue()

            // Sub-items with positions 2 and 1 end up with the pair for position 1 first.
            val goalSubItems = tip?.goalSubItems
                ?.sortedBy { it.position }
                ?.map { it.header to it.text }
                .orEmpty()
            val evmeRaState = EvmeRaState(
                tip?.typeId,
                tip?.mediaItem?.imageUrl,
                tip?.header,
                tip?.teaser,
                goalSubItems,
            )

            viewModel.setValue(evmeRaState)
        }
    }
}
