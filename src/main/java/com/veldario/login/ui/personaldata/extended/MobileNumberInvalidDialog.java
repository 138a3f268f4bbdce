package com.veldario.login.ui.personaldata.extended;

import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.veldario.veldario.androidui.R;

/**
 * Stateless dialog setup shared through INSTANCE. It sets the invalid mobile number header and
 * body resources.
 */
public final class MobileNumberInvalidDialog extends Lambda implements Function1 {
    public static final MobileNumberInvalidDialog INSTANCE = new MobileNumberInvalidDialog();

    public MobileNumberInvalidDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(R.string.sign_in_mobile_number_structure_invalid_head, R.string.sign_in_mobile_number_structure_invalid_description);
        return Unit.INSTANCE;
    }
}
