/*
 * A one-argument function that fills an ErrorDialog with fixed header and body strings for a
 * sign-in address whose structure is invalid.
 */
package com.veldario.login.ui.login.email;

import app.dialog.ErrorDialog;

import com.veldario.veldario.androidui.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class EmailInvalidStructureDialog extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final EmailInvalidStructureDialog INSTANCE = new EmailInvalidStructureDialog();

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_address_structure_invalid_head, R.string.sign_in_address_structure_invalid_description);
        return Unit.INSTANCE;
    }

    public EmailInvalidStructureDialog() {
        // Arity 1 matches the single ErrorDialog argument of invoke.
        super(1);
    }
}
