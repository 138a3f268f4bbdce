/*
 * Coroutine context element that passes every exception it is asked to handle to the
 * StateViewModel given at construction; the key passed to the constructor identifies it in the
 * context.
 */
package com.veldario.login.ui.logintypes;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel logger;

    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.logger = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The coroutine context is ignored; only the throwable is forwarded.
        this.logger.handleException(th);
    }
}
