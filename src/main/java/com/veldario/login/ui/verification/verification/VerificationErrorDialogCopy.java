package com.veldario.login.ui.verification.verification;

import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;

/**
 * Same behaviour as VerificationErrorDialog: it copies the error texts from the captured state.
 */
public final class VerificationErrorDialogCopy extends au.j_2 implements zt.l_2 {
    public final DialogState error;

    public VerificationErrorDialogCopy(DialogState dialogState) {
        super(1);
        this.error = dialogState;
    }

    @Override
    public final Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        p4.c_2.h(errorDialog, "$this$showDialog");
        // The cast requires a ShowErrorDialog state. Any other DialogState throws here.
        errorDialog.setErrorTexts(((DialogState.ShowErrorDialog) this.error).errorDialogTexts);
        return nt.r_2.a;
    }
}
