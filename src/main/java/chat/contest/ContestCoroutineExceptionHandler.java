/*
 * Coroutine exception handler that forwards every uncaught coroutine exception to the
 * StateViewModel given at construction; the coroutine context that comes with the exception is
 * ignored.
 */
package chat.contest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.StateViewModel;

public final class ContestCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel $errorReporter;

    public ContestCoroutineExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        // The key passed here is what lets the coroutine machinery find this element in a context.
        super(key);
        this.$errorReporter = stateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.$errorReporter.handleException(exception);
    }
}
