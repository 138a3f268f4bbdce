package com.veldario.veldario.dalnero.ui.activity;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.StateViewModel;

/**
 * Sends every uncaught coroutine exception to the view model's handleException; the coroutine
 * context is not used.
 */
public final class RewardExceptionHandler extends rt.a_2 implements CoroutineExceptionHandler {
    public final StateViewModel reporter;

    public RewardExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.reporter = stateViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(rt.f_2 coroutineContext, Throwable th) {
        this.reporter.handleException(th);
    }
}
