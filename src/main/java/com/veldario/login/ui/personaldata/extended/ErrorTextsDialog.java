/*
 * Lambda run with an ErrorDialog as receiver that applies the ErrorDialogTexts captured at
 * construction; it holds no other state.
 */
package com.veldario.login.ui.personaldata.extended;

import com.veldario.core.ui.ErrorDialogTexts;

import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextsDialog extends Lambda implements Function1 {
    public final ErrorDialogTexts texts;

    public ErrorTextsDialog(ErrorDialogTexts errorDialogTexts) {
        super(1);
        this.texts = errorDialogTexts;
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The same texts object is applied on every invocation.
        errorDialog.setErrorTexts(this.texts);
        return Unit.INSTANCE;
    }
}
