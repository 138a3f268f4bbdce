/*
 * Routes uncaught coroutine failures to a StateViewModel. Once it is installed in a coroutine
 * context under the exception-handler key, it passes each throwable to that view model's
 * handleException and ignores the context.
 */
package com.veldario.veldario.challenges.ui.participant;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.solvirio.StateViewModel;
import kotlinx.coroutines.CoroutineExceptionHandler;
import org.jetbrains.annotations.NotNull;

public final class ParticipantExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final StateViewModel errorReporter;

  /**
   * Passing the key to the base element lets context lookups by that key find this handler.
   */
  public ParticipantExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
    super(key);
    this.errorReporter = errorReporter;
  }

  @Override
  public void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
    this.errorReporter.handleException(throwable);
  }
}
