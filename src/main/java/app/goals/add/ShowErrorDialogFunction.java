/*
 * Dialog-configuring lambda that copies the texts of an ErrorViewState.Shown into the ErrorDialog
 * it receives and returns Unit.
 */
package app.goals.add;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.dialog.ErrorDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialogFunction extends Lambda implements Function1 {

    public final ErrorViewState state;

    public ShowErrorDialogFunction(ErrorViewState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        // The state must be an ErrorViewState.Shown; any other subtype fails at this cast.
        errorDialog.setErrorTexts(((ErrorViewState.Shown) this.state).getTexts());
        return Unit.INSTANCE;
    }
}
