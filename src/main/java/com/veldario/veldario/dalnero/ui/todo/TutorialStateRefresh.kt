/*
 * Loads an optional checkup explanation through a single-result use case, and only a non-null
 * result is emitted to the view model as an ExplanationLoaded event; null emits nothing.
 */
package com.veldario.veldario.dalnero.ui.todo

import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.CoroutineScope
import app.solvirio.emitEvent
import rewards.DalneRoTodoEvent
import app.usecase.SingleUseCase

public class TutorialStateRefresh<P>(
  private val dataSource: SingleUseCase<P, CheckupExplanation?>,
  private val input: P,
  private val viewModel: DalneRoTodoViewModel,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    dataSource.invoke(input)?.let {
      viewModel.emitEvent(DalneRoTodoEvent.ExplanationLoaded(it))
    }
  }
}
