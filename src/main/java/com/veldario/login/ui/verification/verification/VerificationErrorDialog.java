/*
 * One-argument callback that copies the error texts of a ShowErrorDialog state into the error
 * dialog it receives.
 */
package com.veldario.login.ui.verification.verification;

import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;

public final class VerificationErrorDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DialogState error;

    public VerificationErrorDialog(DialogState dialogState) {
        super(1);
        this.error = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The cast needs the held state to be DialogState.ShowErrorDialog; any other subtype
        // throws ClassCastException.
        errorDialog.setErrorTexts(((DialogState.ShowErrorDialog) this.error).errorDialogTexts);
        return kotlin.Unit.INSTANCE;
    }
}
