package challenges.chat;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import rt.a_2;
import rt.f_2;

public final class CoroutineErrorHandler extends a_2 implements CoroutineExceptionHandler {
    public final StateViewModel delegate;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.delegate = stateViewModel;
    }

    /**
     * Each uncaught coroutine exception goes to the StateViewModel's handleException, and the
     * coroutine context is ignored.
     */
    @Override
    public void handleException(f_2 coroutineContext, Throwable th) {
        this.delegate.handleException(th);
    }
}
