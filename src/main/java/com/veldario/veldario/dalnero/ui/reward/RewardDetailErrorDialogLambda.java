/*
 * Fills an ErrorDialog with the texts carried by the ViewResult captured at construction.
 */
package com.veldario.veldario.dalnero.ui.reward;

import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.result.ViewResult;

public final class RewardDetailErrorDialogLambda extends Lambda implements Function1 {
    public final ViewResult $result;

    public RewardDetailErrorDialogLambda(ViewResult viewResult) {
        super(1);
        this.$result = viewResult;
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The result is cast to ErrorResult, so this must only be built for error results; any
        // other ViewResult throws ClassCastException when the dialog is filled.
        errorDialog.setErrorTexts(((ViewResult.ErrorResult) this.$result).getTexts());
        return Unit.INSTANCE;
    }
}
