/*
 * Routes uncaught coroutine exceptions into a view model. As a context element registered under
 * the given key, it passes each exception it receives to the held StateViewModel's
 * handleException.
 */
package offer.model;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
        super(key);
        this.errorReporter = errorReporter;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is not consulted; only the throwable is forwarded.
        this.errorReporter.handleException(exception);
    }
}
