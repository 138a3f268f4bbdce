package com.veldario.veldario.dalnero.ui.todo

import kotlinx.coroutines.CoroutineScope
import app.rewards.DalneRoTodoState
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

public class FullRefreshCompletion<P>(
  private val useCase: CompletableUseCase<P>,
  private val input: P,
  private val viewModel: DalneRoTodoViewModel,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    try {
      useCase.invoke(input)
      // loading is cleared only after the use case returns. If the use case throws, the
      // flag is left unchanged.
      // The catch below then clears it and hands the failure on to the error handler.
      viewModel.setValue(DalneRoTodoState.`copy$default`(viewModel.getValue(), null, null, null, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16383 xor 512))
    } catch (failure: Throwable) {
      viewModel.setValue(DalneRoTodoState.`copy$default`(viewModel.getValue(), null, null, null, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16383 xor 512))
      throw failure
    }
  }
}
