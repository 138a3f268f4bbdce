/*
 * Handles uncaught coroutine failures for the checkup import screen by splitting them into two
 * paths. When the view model's errorResponseParser returns non-null for the throwable, the screen
 * state is replaced with one carrying a one-shot Error event. Any other throwable goes to the view
 * model's own handleException. The key passed in decides under which context key this handler is
 * found.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport;

import app.data2.OneShotValue;

import app.solvirio.ViewModelStateExtensionsKt;

import importstate.CheckupImportState;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CheckupImportExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CheckupImportViewModel viewModel;

    public CheckupImportExceptionHandler(CoroutineExceptionHandler.Key key, CheckupImportViewModel checkupImportViewModel) {
        super(key);
        this.viewModel = checkupImportViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        if (this.viewModel.errorResponseParser.parseThrowable(throwable) != null) {
            CheckupImportViewModel checkupImportViewModel = this.viewModel;
            ViewModelStateExtensionsKt.getValue(checkupImportViewModel);
            ViewModelStateExtensionsKt.setValue(checkupImportViewModel, new CheckupImportState(new OneShotValue(CheckupImportState.Event.Error.INSTANCE)));
            return;
        }
        // Reached only when the parser returned null for the throwable.
        this.viewModel.handleException(throwable);
    }
}
