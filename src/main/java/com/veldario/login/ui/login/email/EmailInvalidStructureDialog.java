package com.veldario.login.ui.login.email;

import app.dialog.ErrorDialog;

import app.ui.StringResources;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

public final class EmailInvalidStructureDialog extends j_2 implements l_2 {
    /**
     * Stateless, so one shared instance serves every call. It always shows the invalid-address
     * header and body strings.
     */
    public static final EmailInvalidStructureDialog INSTANCE = new EmailInvalidStructureDialog();

    @Override
    public Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        c_2.h(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(StringResources.sign_in_address_structure_invalid_head, StringResources.sign_in_address_structure_invalid_description);
        return r_2.a;
    }

    public EmailInvalidStructureDialog() {
        super(1);
    }
}
