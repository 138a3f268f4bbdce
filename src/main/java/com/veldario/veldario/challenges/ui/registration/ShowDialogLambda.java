/*
 * Fills an ErrorDialog with the texts of a DisplayError effect, run with the dialog as receiver.
 */
package com.veldario.veldario.challenges.ui.registration;

import kotlin.jvm.internal.Lambda;
import app.dialog.ErrorDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ShowDialogLambda extends Lambda implements Function1 {
    public final RegistrationEffect event;

    @Override
    public Object invoke(Object receiver) {
        ErrorDialog errorDialog = (ErrorDialog) receiver;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The event is cast to DisplayError on each call, so building this with any other
        // RegistrationEffect leads to a ClassCastException when it is invoked.
        errorDialog.setErrorTexts(((RegistrationEffect.DisplayError) event).getErrorDialogTexts());
        return Unit.INSTANCE;
    }

    public ShowDialogLambda(RegistrationEffect event) {
        super(1);
        this.event = event;
    }
}
