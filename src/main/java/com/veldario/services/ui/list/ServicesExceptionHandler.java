/*
 * Coroutine exception handler that forwards each uncaught coroutine exception to the given
 * StateViewModel's handleException; the coroutine context argument is not used.
 */
package com.veldario.services.ui.list;

import app.solvirio.StateViewModel;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ServicesExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final StateViewModel errorReporter;

    public ServicesExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
        // The key given here becomes this element's context key; coroutines look up a handler
        // under CoroutineExceptionHandler.Key.
        super(key);
        this.errorReporter = errorReporter;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.errorReporter.handleException(exception);
    }
}
