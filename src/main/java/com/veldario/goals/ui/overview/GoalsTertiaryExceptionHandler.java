/*
 * Forwards every uncaught coroutine Throwable it receives to handleException on the held
 * StateViewModel, without using the context. It is registered in a coroutine context under the key
 * passed to its constructor.
 */
package com.veldario.goals.ui.overview;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class GoalsTertiaryExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public GoalsTertiaryExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorReporter = stateViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.errorReporter.handleException(th);
    }
}
