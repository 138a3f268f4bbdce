/*
 * Configures an ErrorDialog when invoked as a one-argument lambda. The title is the operation
 * failed resource string and the body is the message of the stored event. The event must be a
 * ContestGroupEvent.ShowMessage, and any other subtype fails with ClassCastException at invoke
 * time.
 */
package com.veldario.contest.ui.detail.group;

import com.veldario.core.ui.ErrorDialogTexts;

import app.dialog.ErrorDialog;

import app.mapstyle.ResourceStrings;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class OperationFailedDialogAction extends Lambda implements Function1 {
    public final ContestGroupEvent event;

    @Override
    public Object invoke(Object obj) {
        ErrorDialog showDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(showDialog, "$this$showDialog");
        // The cast to ShowMessage happens only here, so a wrong event type passes the constructor
        // and fails later when the dialog is built.
        showDialog.setErrorTexts(new ErrorDialogTexts(ResourceStrings.operation_failed_head, ((ContestGroupEvent.ShowMessage) this.event).message));
        return Unit.INSTANCE;
    }

    public OperationFailedDialogAction(ContestGroupEvent contestGroupEvent) {
        // The arity of 1 passed to Lambda matches its use as a Function1.
        super(1);
        this.event = contestGroupEvent;
    }
}
