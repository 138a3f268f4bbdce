/*
 * Lets a coroutine context route uncaught exceptions into a StateViewModel. The element is
 * registered under the key given to the constructor, and handleException hands each exception on
 * unchanged.
 */
package app.main.state;

import app.solvirio.StateViewModel;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Passes uncaught coroutine exceptions on to the view model.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorReporter = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.errorReporter.handleException(exception);
    }
}
