/*
 * Works as a coroutine context element, found under the key given to its constructor. It sends
 * every exception it receives to one StateViewModel, whichever context raised it.
 */
package com.veldario.veldario.dalnero.ui.todo;

import app.solvirio.StateViewModel;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

// Forwards uncaught coroutine exceptions to the view model.
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final StateViewModel errorReporter;

   /**
    * Coroutines look their exception handler up by CoroutineExceptionHandler.Key. With any other
    * key, this element would sit in the context but never be called.
    */
   public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
      super(key);
      this.errorReporter = errorReporter;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      this.errorReporter.handleException(exception);
   }
}
