/*
 * Runs a completable use case with a fixed input as a suspend block; the scope is unused and
 * failures propagate.
 */
package com.veldario.veldario.dalnero.ui.todo

import kotlinx.coroutines.CoroutineScope
import app.usecase.CompletableUseCase

public class ErrorHandling<P>(
  private val useCase: CompletableUseCase<P>,
  private val input: P,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    useCase.invoke(input)
  }
}
