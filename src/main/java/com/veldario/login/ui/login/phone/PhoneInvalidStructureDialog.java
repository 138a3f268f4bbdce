package com.veldario.login.ui.login.phone;

import app.dialog.ErrorDialog;

import app.ui.StringResources;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

public final class PhoneInvalidStructureDialog extends j_2 implements l_2 {
    /**
     * Stateless, so one shared instance serves every call. It always shows the invalid mobile
     * number header and body strings.
     */
    public static final PhoneInvalidStructureDialog INSTANCE = new PhoneInvalidStructureDialog();

    @Override
    public Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        c_2.h(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(StringResources.sign_in_mobile_number_structure_invalid_head, StringResources.sign_in_mobile_number_structure_invalid_description);
        return r_2.a;
    }

    public PhoneInvalidStructureDialog() {
        super(1);
    }
}
