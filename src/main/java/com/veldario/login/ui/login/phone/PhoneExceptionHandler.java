/*
 * Coroutine exception handler for PhoneViewModel. The view model's errorDialogFactory turns each
 * uncaught throwable into dialog texts, which are then emitted as a LoginPhoneEvent.DisplayError
 * event.
 */
package com.veldario.login.ui.login.phone;

import app.error2.ErrorDialogMapper;

import app.solvirio.ViewModelStateExtensionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PhoneExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PhoneViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable throwable) {
        PhoneViewModel phoneViewModel = this.viewModel;
        ErrorDialogMapper errorDialogMapper = phoneViewModel.errorDialogFactory;
        // Only the throwable varies; the other getErrorDialogTexts arguments are fixed.
        ViewModelStateExtensionsKt.emitEvent(phoneViewModel, new LoginPhoneEvent.DisplayError(ErrorDialogMapper.getErrorDialogTexts(errorDialogMapper, throwable, null, null, 6)));
    }

    public PhoneExceptionHandler(CoroutineExceptionHandler.Key key, PhoneViewModel phoneViewModel) {
        // CoroutineExceptionHandler.Key lets the coroutine context find this element as its
        // handler.
        super(key);
        this.viewModel = phoneViewModel;
    }
}
