/*
 * Stateless singleton callback that sets an ErrorDialog's header and body to the strings for a key
 * whose structure is invalid, and returns Unit.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport;

import app.dialog.ErrorDialog;

import com.veldario.veldario.androidui.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class KeyStructureInvalidDialogAction extends Lambda implements Function1 {
    public static final KeyStructureInvalidDialogAction INSTANCE = new KeyStructureInvalidDialogAction();

    public KeyStructureInvalidDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // Only the string resources differ from KeyInvalidDialogAction; the same non-null check
        // runs first.
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_veldario_key_structure_invalid_head, R.string.sign_in_veldario_key_structure_invalid_description);
        return Unit.INSTANCE;
    }
}
