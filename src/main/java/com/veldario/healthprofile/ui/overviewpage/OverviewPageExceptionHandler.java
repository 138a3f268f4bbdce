/*
 * Coroutine exception handler for the overview page that hands every uncaught throwable, unchanged
 * and regardless of context, to the given view model's handleException.
 */
package com.veldario.healthprofile.ui.overviewpage;

import app.solvirio.StateViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OverviewPageExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel<?, ?> viewModel;

    public OverviewPageExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel<?, ?> stateViewModel) {
        // The key tells the coroutine context where to find this element.
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.viewModel.handleException(throwable);
    }
}
