/*
 * Coroutine context element that passes each throwable given to handleException on to the
 * handleException method of the StateViewModel supplied at construction, ignoring the context
 * argument.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel reporter;

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.reporter.handleException(th);
    }

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        // The key is what registers this element within a coroutine context.
        super(key);
        this.reporter = stateViewModel;
    }
}
