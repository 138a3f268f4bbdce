/*
 * Coroutine exception handler that forwards every uncaught exception to a StateViewModel's
 * handleException and ignores the coroutine context. The key passed to the constructor identifies
 * this element within a coroutine context.
 */
package offer.detail2;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OfferExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final StateViewModel reporter;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exceptionThrown) {
        this.reporter.handleException(exceptionThrown);
    }

    public OfferExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel reporter) {
        super(key);
        this.reporter = reporter;
    }
}
