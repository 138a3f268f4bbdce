/*
 * A one-argument function, run on an ErrorDialog, that copies the errorDialogTexts of the stored
 * LoginEmailEvent into the dialog.
 */
package com.veldario.login.ui.login.email;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class EmailErrorDialog extends Lambda implements Function1 {
    public final LoginEmailEvent errorSource;

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        LoginEmailEvent loginEmailEvent = this.errorSource;
        // The cast requires errorSource to be a DisplayError; any other event throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((LoginEmailEvent.DisplayError) loginEmailEvent).errorDialogTexts);
        return Unit.INSTANCE;
    }

    public EmailErrorDialog(LoginEmailEvent loginEmailEvent) {
        // Arity 1 matches the single ErrorDialog argument of invoke.
        super(1);
        this.errorSource = loginEmailEvent;
    }
}
