/*
 * Stateless lambda, shared through INSTANCE, that sets an ErrorDialog receiver's header and body
 * to fixed string resources for an invalid address.
 */
package com.veldario.login.ui.personaldata.extended;

import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.veldario.veldario.androidui.R;

public final class AddressInvalidDialog extends Lambda implements Function1 {
    public static final AddressInvalidDialog INSTANCE = new AddressInvalidDialog();

    public AddressInvalidDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // Both texts come from string resources, so they follow the device locale.
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_address_structure_invalid_head, R.string.sign_in_address_structure_invalid_description);
        return Unit.INSTANCE;
    }
}
