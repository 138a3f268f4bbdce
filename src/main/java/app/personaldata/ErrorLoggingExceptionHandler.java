/*
 * Coroutine exception handler that only forwards each uncaught failure to the StateViewModel's
 * handleException; unlike the combined handler it leaves the personal-data screen state untouched.
 */
package app.personaldata;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.solvirio.StateViewModel;

public final class ErrorLoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel logger;

    public ErrorLoggingExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.logger = stateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.logger.handleException(exception);
    }
}
