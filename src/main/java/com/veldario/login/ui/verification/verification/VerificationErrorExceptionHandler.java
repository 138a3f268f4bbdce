/*
 * Coroutine exception handler that turns any uncaught throwable into an error dialog event on the
 * verification view model. It goes from the throwable to a parsed API error, then to dialog texts,
 * then to an emitted event.
 */
package com.veldario.login.ui.verification.verification;

import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTextsKt;
import app.auth.dialog.DialogState;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.solvirio.ViewModelStateExtensionsKt;

public final class VerificationErrorExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final VeldarioVerificationViewModel viewModel;

    /**
     * The key given to the superclass identifies this element in a coroutine context.
     * CoroutineExceptionHandler.Key is what lets coroutines find it as their exception handler.
     */
    public VerificationErrorExceptionHandler(CoroutineExceptionHandler.Key key, VeldarioVerificationViewModel veldarioVerificationViewModel) {
        super(key);
        this.viewModel = veldarioVerificationViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        // The view model's error response parser maps the throwable to a VeldarioError2, whose
        // dialog texts come from toErrorDialogTexts.
        VeldarioError2 apiError = this.viewModel.getErrorResponseParser().parseThrowable(th);
        DialogState.ShowErrorDialog showErrorDialog = new DialogState.ShowErrorDialog(ErrorDialogTextsKt.toErrorDialogTexts(apiError), true);
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, showErrorDialog);
    }
}
