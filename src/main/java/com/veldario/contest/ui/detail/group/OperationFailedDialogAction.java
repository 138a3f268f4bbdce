package com.veldario.contest.ui.detail.group;

import com.veldario.core.ui.ErrorDialogTexts;

import app.dialog.ErrorDialog;

import app.mapstyle.ResourceStrings;

import au.j_2;

import nt.r_2;

import p4.c_2;

import zt.l_2;

public final class OperationFailedDialogAction extends j_2 implements l_2 {
    public final ContestGroupEvent event;

    @Override
    public Object d(Object obj) {
        ErrorDialog showDialog = (ErrorDialog) obj;
        c_2.h(showDialog, "$this$showDialog");
        // The cast assumes the event is a ShowMessage; any other ContestGroupEvent type throws
        // ClassCastException while the dialog is being set up.
        showDialog.setErrorTexts(new ErrorDialogTexts(ResourceStrings.operation_failed_head, ((ContestGroupEvent.ShowMessage) this.event).message));
        return r_2.a;
    }

    public OperationFailedDialogAction(ContestGroupEvent contestGroupEvent) {
        super(1);
        this.event = contestGroupEvent;
    }
}
