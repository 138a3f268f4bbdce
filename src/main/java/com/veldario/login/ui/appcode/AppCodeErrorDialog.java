package com.veldario.login.ui.appcode;

import app.dialog.ErrorDialog;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

/**
 * Fills an ErrorDialog with the error texts carried by the event passed in.
 */
public final class AppCodeErrorDialog extends j_2 implements l_2 {
    public final AppCodeEvent errorSource;

    @Override
    public Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        c_2.h(errorDialog, "$this$showDialog");
        AppCodeEvent appCodeEvent = this.errorSource;
        // The cast throws ClassCastException unless errorSource is an
        // AppCodeEvent.ShowErrorDialog.
        errorDialog.setErrorTexts(((AppCodeEvent.ShowErrorDialog) appCodeEvent).errorDialogTexts);
        return r_2.a;
    }

    public AppCodeErrorDialog(AppCodeEvent appCodeEvent) {
        super(1);
        this.errorSource = appCodeEvent;
    }
}
