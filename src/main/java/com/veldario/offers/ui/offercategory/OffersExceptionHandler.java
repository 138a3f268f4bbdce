/*
 * A coroutine exception handler that sends every uncaught coroutine exception to the given
 * StateViewModel's handleException. OfferCategoriesViewModel uses it for its refresh and dialog
 * coroutines.
 */
package com.veldario.offers.ui.offercategory;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class OffersExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel viewModel;

    public OffersExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The coroutine context is ignored; only the exception is passed on.
        this.viewModel.handleException(exception);
    }
}
