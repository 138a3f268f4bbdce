/*
 * Forwards each uncaught coroutine throwable, unchanged, to the StateViewModel's handleException,
 * with no dialog or event of its own.
 */
package com.veldario.contest.ui.register;

import app.solvirio.StateViewModel;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorReportingHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorCallback;

    /**
     * Registers under the supplied key through AbstractCoroutineContextElement, which is how a
     * coroutine context locates its exception handler.
     */
    public ErrorReportingHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorCallback = stateViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.errorCallback.handleException(th);
    }
}
