/*
 * A one-argument function that fills an ErrorDialog with fixed header and body strings for a
 * sign-in mobile number whose structure is invalid.
 */
package com.veldario.login.ui.login.phone;

import app.dialog.ErrorDialog;

import com.veldario.veldario.androidui.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PhoneInvalidStructureDialog extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PhoneInvalidStructureDialog INSTANCE = new PhoneInvalidStructureDialog();

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_mobile_number_structure_invalid_head, R.string.sign_in_mobile_number_structure_invalid_description);
        return Unit.INSTANCE;
    }

    public PhoneInvalidStructureDialog() {
        // Arity 1 matches the single ErrorDialog argument of invoke.
        super(1);
    }
}
