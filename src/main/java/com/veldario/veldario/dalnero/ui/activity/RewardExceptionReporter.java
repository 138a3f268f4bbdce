/*
 * Makes a StateViewModel the exception handler of a coroutine context: the constructor's key
 * identifies the element, and every Throwable reaching handleException goes to the view model's
 * handleException whatever context raised it.
 */
package com.veldario.veldario.dalnero.ui.activity;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.StateViewModel;

public final class RewardExceptionReporter extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel reporter;

    public RewardExceptionReporter(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.reporter = stateViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.reporter.handleException(th);
    }
}
