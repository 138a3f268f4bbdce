package com.veldario.healthprofile.ui.checkupimport.healthprofileimport;

import app.dialog.ErrorDialog;

import com.veldario.veldario.androidui.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Fills an ErrorDialog with the help header and body: where the key is found. It holds no state, so the single
 * shared INSTANCE serves every caller.
 */
public final class HelpDialogAction extends Lambda implements Function1 {
    public static final HelpDialogAction INSTANCE = new HelpDialogAction();

    public HelpDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        // A null receiver throws here, before the dialog is touched.
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_veldario_key_help_head, R.string.sign_in_veldario_key_help_description);
        return Unit.INSTANCE;
    }
}
