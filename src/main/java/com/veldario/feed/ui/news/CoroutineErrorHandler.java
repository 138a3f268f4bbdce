/*
 * Coroutine context element that passes every uncaught exception it receives to the
 * StateViewModel's handleException. It is stored in the coroutine context under the key given to
 * the constructor.
 */
package com.veldario.feed.ui.news;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final StateViewModel errorReporter;

  public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
    super(key);
    this.errorReporter = errorReporter;
  }

  @Override
  public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    errorReporter.handleException(exception);
  }
}
