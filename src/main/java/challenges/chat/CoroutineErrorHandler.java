/*
 * Coroutine exception handler that forwards every uncaught coroutine exception to the
 * StateViewModel's handleException, ignoring the context it was raised in.
 */
package challenges.chat;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel delegate;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        // The coroutine context looks this element up by the key passed in.
        super(key);
        this.delegate = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.delegate.handleException(th);
    }
}
