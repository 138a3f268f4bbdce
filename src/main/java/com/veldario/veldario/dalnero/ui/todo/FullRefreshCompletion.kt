package com.veldario.veldario.dalnero.ui.todo

import kotlinx.coroutines.CoroutineScope
import solvirio.getViewState
import solvirio.setViewState
import app.usecase.CompletableUseCase

public class FullRefreshCompletion<P>(
  private val useCase: CompletableUseCase<P>,
  private val input: P,
  private val viewModel: DalneRoTodoViewModel,
) : suspend CoroutineScope.() -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    useCase.invoke(input)
    // isRefreshingData is cleared only after the use case returns. If the use case throws, the
    // flag is left unchanged.
    viewModel.setViewState(viewModel.getViewState().copy(isRefreshingData = false))
  }
}
