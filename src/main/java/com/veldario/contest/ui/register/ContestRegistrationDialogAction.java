/*
 * Fills an ErrorDialog handed in by the caller with the error texts carried by the captured
 * NavigationEvent, then returns Unit.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import app.dialog.ErrorDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.contest.state.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class ContestRegistrationDialogAction
extends Lambda
implements Function1 {
    public final NavigationEvent dialogState;

    public ContestRegistrationDialogAction(NavigationEvent navigationEvent) {
        super(1);
        this.dialogState = navigationEvent;
    }

    @Override
    public Object invoke(Object object) {
        ErrorDialog errorDialog = (ErrorDialog)object;
        Intrinsics.checkNotNullParameter((Object)errorDialog, (String)"$this$showDialog");
        // The event is cast to NavigationEvent.DisplayError only when invoked, so it must be that
        // subtype or the cast throws ClassCastException.
        errorDialog.setErrorTexts(((NavigationEvent.DisplayError)this.dialogState).errorDialogTexts);
        return Unit.INSTANCE;
    }
}
