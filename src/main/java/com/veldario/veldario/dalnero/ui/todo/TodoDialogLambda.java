/*
 * Fills an ErrorDialog with the texts of the to-do event captured at construction.
 */
package com.veldario.veldario.dalnero.ui.todo;

import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rewards.DalneRoTodoEvent;

public final class TodoDialogLambda extends Lambda implements Function1 {
    public final DalneRoTodoEvent $event;

    /**
     * The event is only stored here; its type is not checked until invoke fills the dialog.
     */
    public TodoDialogLambda(DalneRoTodoEvent dalneRoUIEvent) {
        super(1);
        this.$event = dalneRoUIEvent;
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        // Rejects a null dialog with an exception before the event is read.
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The cast assumes the event is an ErrorEvent. Any other DalneRoUIEvent throws
        // ClassCastException here.
        errorDialog.setErrorTexts(((DalneRoTodoEvent.ErrorEvent) this.$event).texts);
        return Unit.INSTANCE;
    }
}
