package com.veldario.veldario.challenges.ui.registration;

import au.j_2;
import app.dialog.ErrorDialog;
import nt.r_2;
import p4.c_2;
import zt.l_2;

/**
 * Fills an ErrorDialog with the texts carried by a registration effect.
 */
public final class ShowDialogLambda extends j_2 implements l_2 {
    public final RegistrationEffect event;

    @Override
    public Object d(Object receiver) {
        ErrorDialog errorDialog = (ErrorDialog) receiver;
        c_2.h(errorDialog, "$this$showDialog");
        // The cast assumes the event is a DisplayError. Any other effect type throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((RegistrationEffect.DisplayError) event).errorDialogTexts);
        return r_2.a;
    }

    public ShowDialogLambda(RegistrationEffect event) {
        super(1);
        this.event = event;
    }
}
