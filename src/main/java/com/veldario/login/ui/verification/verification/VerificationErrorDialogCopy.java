/*
 * Callback that takes an error dialog and sets on it the errorDialogTexts carried by the
 * ShowErrorDialog state given at construction.
 */
package com.veldario.login.ui.verification.verification;

import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;

public final class VerificationErrorDialogCopy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DialogState error;

    public VerificationErrorDialogCopy(DialogState dialogState) {
        super(1);
        this.error = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // Throws ClassCastException if the held state is not a DialogState.ShowErrorDialog.
        errorDialog.setErrorTexts(((DialogState.ShowErrorDialog) this.error).errorDialogTexts);
        return kotlin.Unit.INSTANCE;
    }
}
