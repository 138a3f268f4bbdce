/*
 * A one-argument function, run on an ErrorDialog, that copies the error texts of the stored
 * AppCodeEvent into the dialog.
 */
package com.veldario.login.ui.appcode;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AppCodeErrorDialog extends Lambda implements Function1 {
    public final AppCodeEvent errorSource;

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        AppCodeEvent appCodeEvent = this.errorSource;
        // The cast requires errorSource to be a DisplayErrorDialog; any other event throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((AppCodeEvent.DisplayErrorDialog) appCodeEvent).getErrorDialogTexts());
        return Unit.INSTANCE;
    }

    public AppCodeErrorDialog(AppCodeEvent appCodeEvent) {
        // Arity 1 matches the single ErrorDialog argument of invoke.
        super(1);
        this.errorSource = appCodeEvent;
    }
}
