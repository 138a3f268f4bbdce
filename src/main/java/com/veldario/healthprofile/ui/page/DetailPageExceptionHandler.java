/*
 * Coroutine exception handler for the detail page that passes every uncaught throwable straight to
 * the given view model's handleException, ignoring the coroutine context.
 */
package com.veldario.healthprofile.ui.page;

import app.solvirio.StateViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DetailPageExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel<?, ?> viewModel;

    public DetailPageExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel<?, ?> stateViewModel) {
        // The key is what the coroutine context uses to look this element up.
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.viewModel.handleException(throwable);
    }
}
