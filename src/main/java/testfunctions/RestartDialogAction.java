/*
 * Shared singleton function that configures an info dialog: it casts its argument to ErrorDialog,
 * sets the restart title and message, and returns Unit.
 */
package testfunctions;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RestartDialogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final RestartDialogAction instance = new RestartDialogAction();

    public RestartDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        // An argument that is not an ErrorDialog throws ClassCastException here, and a null one
        // fails the check below.
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBody("Restart", "You need to manually close and reopen the app to apply the changes.");
        return Unit.INSTANCE;
    }
}
