package com.veldario.login.ui.login.email;

import app.dialog.ErrorDialog;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

/**
 * Fills an ErrorDialog with the error texts carried by the event passed in.
 */
public final class EmailErrorDialog extends j_2 implements l_2 {
    public final LoginEmailEvent errorSource;

    @Override
    public Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        c_2.h(errorDialog, "$this$showDialog");
        LoginEmailEvent loginEmailEvent = this.errorSource;
        // The cast throws ClassCastException unless errorSource is a LoginEmailEvent.DisplayError.
        errorDialog.setErrorTexts(((LoginEmailEvent.DisplayError) loginEmailEvent).errorDialogTexts);
        return r_2.a;
    }

    public EmailErrorDialog(LoginEmailEvent loginEmailEvent) {
        super(1);
        this.errorSource = loginEmailEvent;
    }
}
