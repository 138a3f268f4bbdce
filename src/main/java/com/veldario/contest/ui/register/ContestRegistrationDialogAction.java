package com.veldario.contest.ui.register;

import au.Lambda;

import app.dialog.ErrorDialog;

import nt.Unit;

import p4.Intrinsics;

import app.contest.state.NavigationEvent;

import zt.Function1;

/**
 * Fills an ErrorDialog with the texts carried by a navigation event.
 */
public final class ContestRegistrationDialogAction
extends Lambda
implements Function1 {
    public final NavigationEvent dialogState;

    public ContestRegistrationDialogAction(NavigationEvent navigationEvent) {
        this.dialogState = navigationEvent;
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        ErrorDialog errorDialog = (ErrorDialog)object;
        Intrinsics.h((Object)errorDialog, (String)"$this$showDialog");
        // The stored event must be NavigationEvent.DisplayError. Any other subtype throws
        // ClassCastException when this runs.
        errorDialog.setErrorTexts(((NavigationEvent.DisplayError)this.dialogState).errorDialogTexts);
        return Unit.INSTANCE;
    }
}
