/*
 * Forwards every throwable that reaches it as a coroutine exception handler to the held
 * StateViewModel's handleException, ignoring the context; its code matches
 * ParticipantExceptionHandler line for line.
 */
package com.veldario.veldario.challenges.ui.participant;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.solvirio.StateViewModel;
import kotlinx.coroutines.CoroutineExceptionHandler;
import org.jetbrains.annotations.NotNull;

public final class ParticipantFailureHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final StateViewModel errorReporter;

  public ParticipantFailureHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
    super(key);
    this.errorReporter = errorReporter;
  }

  @Override
  public void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
    // Nothing is rethrown here, so the view model's handling decides the outcome.
    this.errorReporter.handleException(throwable);
  }
}
