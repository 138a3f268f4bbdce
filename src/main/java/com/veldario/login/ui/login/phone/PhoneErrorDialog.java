package com.veldario.login.ui.login.phone;

import app.dialog.ErrorDialog;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

/**
 * Fills an ErrorDialog with the error texts carried by the event passed in.
 */
public final class PhoneErrorDialog extends j_2 implements l_2 {
    public final LoginPhoneEvent errorSource;

    @Override
    public Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        c_2.h(errorDialog, "$this$showDialog");
        LoginPhoneEvent loginPhoneEvent = this.errorSource;
        // The cast throws ClassCastException unless errorSource is a LoginPhoneEvent.DisplayError.
        errorDialog.setErrorTexts(((LoginPhoneEvent.DisplayError) loginPhoneEvent).errorDialogTexts);
        return r_2.a;
    }

    public PhoneErrorDialog(LoginPhoneEvent loginPhoneEvent) {
        super(1);
        this.errorSource = loginPhoneEvent;
    }
}
