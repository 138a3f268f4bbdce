/*
 * A one-argument function, run on an ErrorDialog, that copies the error texts of the stored
 * LoginPhoneEvent into the dialog.
 */
package com.veldario.login.ui.login.phone;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PhoneErrorDialog extends Lambda implements Function1 {
    public final LoginPhoneEvent errorSource;

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        LoginPhoneEvent loginPhoneEvent = this.errorSource;
        // The cast requires errorSource to be a DisplayError; any other event throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((LoginPhoneEvent.DisplayError) loginPhoneEvent).getErrorDialogTexts());
        return Unit.INSTANCE;
    }

    public PhoneErrorDialog(LoginPhoneEvent loginPhoneEvent) {
        // Arity 1 matches the single ErrorDialog argument of invoke.
        super(1);
        this.errorSource = loginPhoneEvent;
    }
}
