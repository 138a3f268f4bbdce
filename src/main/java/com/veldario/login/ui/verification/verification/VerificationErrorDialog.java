package com.veldario.login.ui.verification.verification;

import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;

/**
 * Copies the error texts from the captured state into the dialog being shown.
 */
public final class VerificationErrorDialog extends au.j_2 implements zt.l_2 {
    public final DialogState error;

    public VerificationErrorDialog(DialogState dialogState) {
        super(1);
        this.error = dialogState;
    }

    @Override
    public final Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        p4.c_2.h(errorDialog, "$this$showDialog");
        // The cast requires a ShowErrorDialog state. Any other DialogState throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((DialogState.ShowErrorDialog) this.error).errorDialogTexts);
        return nt.r_2.a;
    }
}
