/*
 * A coroutine context element that links kotlinx coroutines error handling to the app-code
 * screen's events. A failure inside a coroutine run with this element reaches the user as an error
 * dialog.
 */
package com.veldario.login.ui.appcode;

import app.error2.ErrorDialogMapper;

import app.solvirio.ViewModelStateExtensionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Turns any uncaught coroutine exception into a DisplayErrorDialog event on the view model. The texts
 * come from its errorDialogFactory.
 */
public final class AppCodeExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AppCodeViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable throwable) {
        AppCodeViewModel appCodeViewModel = this.viewModel;
        ErrorDialogMapper errorDialogMapper = appCodeViewModel.errorDialogFactory;
        // Only the throwable varies between calls; the remaining arguments to getErrorDialogTexts
        // are fixed.
        ViewModelStateExtensionsKt.emitEvent(appCodeViewModel, new AppCodeEvent.DisplayErrorDialog(ErrorDialogMapper.getErrorDialogTexts(errorDialogMapper, throwable, null, null, 6)));
    }

    public AppCodeExceptionHandler(CoroutineExceptionHandler.Key key, AppCodeViewModel appCodeViewModel) {
        // The key must be CoroutineExceptionHandler.Key so the coroutine context finds this
        // element as its exception handler.
        super(key);
        this.viewModel = appCodeViewModel;
    }
}
