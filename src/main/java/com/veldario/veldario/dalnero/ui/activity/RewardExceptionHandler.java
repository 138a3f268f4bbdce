/*
 * Coroutine context element that routes uncaught coroutine exceptions to a StateViewModel. It
 * registers under the key passed to its constructor and forwards each Throwable to handleException
 * without consulting the context it came from.
 */
package com.veldario.veldario.dalnero.ui.activity;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.StateViewModel;

public final class RewardExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel reporter;

    public RewardExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.reporter = stateViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.reporter.handleException(th);
    }
}
