/*
 * Coroutine exception handler that forwards each uncaught throwable to the given StateViewModel's
 * handleException, with no handling of its own.
 */
package com.veldario.login.ui.verification.verification;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.StateViewModel;

public final class VerificationLoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorLogger;

    /**
     * The key passed up is what registers this element as the context's exception handler.
     */
    public VerificationLoggingExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorLogger = stateViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.errorLogger.handleException(th);
    }
}
