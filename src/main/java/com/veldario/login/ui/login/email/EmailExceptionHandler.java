/*
 * Coroutine exception handler for EmailViewModel. The view model's errorDialogFactory turns each
 * uncaught throwable into dialog texts, which are then emitted as a LoginEmailEvent.DisplayError
 * event.
 */
package com.veldario.login.ui.login.email;

import app.error2.ErrorDialogMapper;

import app.solvirio.ViewModelStateExtensionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EmailExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final EmailViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable throwable) {
        EmailViewModel emailViewModel = this.viewModel;
        ErrorDialogMapper errorDialogMapper = emailViewModel.errorDialogFactory;
        // Only the throwable varies; the other getErrorDialogTexts arguments are fixed.
        ViewModelStateExtensionsKt.emitEvent(emailViewModel, new LoginEmailEvent.DisplayError(ErrorDialogMapper.getErrorDialogTexts(errorDialogMapper, throwable, null, null, 6)));
    }

    public EmailExceptionHandler(CoroutineExceptionHandler.Key key, EmailViewModel emailViewModel) {
        // CoroutineExceptionHandler.Key lets the coroutine context find this element as its
        // handler.
        super(key);
        this.viewModel = emailViewModel;
    }
}
