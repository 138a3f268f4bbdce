/*
 * Configuration block for an ErrorDialog, run with the dialog as its single argument, that copies
 * the error texts of the host DisplayError event into the dialog.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import kotlin.Unit;

import app.dialog.ErrorDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ShowNicknameDialogLambda extends Lambda implements Function1 {
    public final NicknameAndImageEvent host;

    public ShowNicknameDialogLambda(NicknameAndImageEvent nicknameAndImageEvent) {
        super(1);
        this.host = nicknameAndImageEvent;
    }

    @Override
    public Object invoke(Object receiver) {
        ErrorDialog dialog = (ErrorDialog) receiver;
        Intrinsics.checkNotNullParameter(dialog, "$this$showDialog");
        // host must be a NicknameAndImageEvent.DisplayError, or this cast throws
        // ClassCastException.
        dialog.setErrorTexts(((NicknameAndImageEvent.DisplayError) host).errorDialogTexts);
        return Unit.INSTANCE;
    }

}
