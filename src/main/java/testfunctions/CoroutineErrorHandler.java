/*
 * Coroutine exception handler that forwards every exception it receives to the given
 * StateViewModel's handleException. It is a context element registered under the key passed in,
 * which SearchEditorActionHandler sets to CoroutineExceptionHandler.Key.
 */
package testfunctions;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorSink;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorSink = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.errorSink.handleException(th);
    }
}
